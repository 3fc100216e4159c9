// Stands in for a minified Play services client (g6.o_2): i holds the job posted to it, and i.c()
// runs it.
package g6;

public class o_2 {
    public final Job i;

    public o_2(Runnable job) {
        this.i = new Job(job);
    }

    public static final class Job {
        private final Runnable job;

        Job(Runnable job) {
            this.job = job;
        }

        public void c() {
            job.run();
        }
    }
}

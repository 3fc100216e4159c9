package app.di;

/**
 * This is an abstract interface bundle combining le.d_2.a_2 with the shared oe.a_2.
 */
public abstract class ViewModelComponentBase implements le.d_2.a_2, oe.a_2 {
}

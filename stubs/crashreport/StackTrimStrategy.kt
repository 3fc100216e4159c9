// Stands in for a crash reporter's stack trimming strategy (renamed crashreport.StackTrimStrategy).
package crashreport

interface StackTrimStrategy {
    fun collapseStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}

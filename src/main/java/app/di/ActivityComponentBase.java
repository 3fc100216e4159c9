package app.di;

/**
 * ApplicationComponentImpl extends this, and its a() and b() implement these interfaces.
 */
public abstract class ActivityComponentBase implements ie.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, oe.a_2 {
}

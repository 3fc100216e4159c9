package app.di;

/**
 * This is an abstract interface bundle that, like every component base here, includes oe.a_2.
 */
public abstract class FragmentComponentBase implements ApplicationInjector, je.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, oe.a_2 {
}

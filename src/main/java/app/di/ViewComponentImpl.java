/*
 * View component whose inject method is empty, so views receive no injected fields.
 */
package app.di;

public final class ViewComponentImpl extends ViewComponentBase {

  @Override
  public final void inject() {
  }
}

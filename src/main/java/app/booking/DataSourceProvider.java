/*
 * Dagger factory that builds a DialogEventSourceImpl from the dialog list source. On each call,
 * get resolves the provider and hands the result to the static provide, which constructs a new
 * instance every time.
 */
package app.booking;

import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ListSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceProvider implements Factory<DialogEventSourceImpl> {
  private final Provider<ListSource<Dialog2<ReminderType>>> dataSource;

  public DataSourceProvider(Provider<ListSource<Dialog2<ReminderType>>> dataSource) {
    this.dataSource = dataSource;
  }

  public static DataSourceProvider create(Provider<ListSource<Dialog2<ReminderType>>> dataSource) {
    return new DataSourceProvider(dataSource);
  }

  public static DialogEventSourceImpl provide(ListSource<Dialog2<ReminderType>> dataSource) {
    return new DialogEventSourceImpl(dataSource);
  }

  @Override
  public DialogEventSourceImpl get() {
    return provide(dataSource.get());
  }
}

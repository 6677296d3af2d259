/*
 * The package-private constructor registers the app package's mapper, so the merged mapper
 * resolves this app's layouts through it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads; the data-binding build generates it into the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new a3nkles.tw1eak.pin5c.DataBinderMapperImpl());
  }
}

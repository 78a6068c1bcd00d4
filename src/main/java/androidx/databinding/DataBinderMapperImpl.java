package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands layouts on to the app's own
 * com.lanvifen.androidapp.DataBinderMapperImpl (loaded by name, as feature mappers are).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lanvifen.androidapp");
  }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands layouts on to the app's own
 * com.lanvifen.androidapp.DataBinderMapperImpl (as the data-binding compiler writes it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanvifen.androidapp.DataBinderMapperImpl());
  }
}

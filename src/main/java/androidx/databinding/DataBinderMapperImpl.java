package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil looks up by this name: it joins the mappers of
 * the modules that inflate layouts through DataBindingUtil.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daltato.ad_render.DataBinderMapperImpl());
    }
}

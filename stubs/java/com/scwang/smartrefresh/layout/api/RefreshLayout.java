// Stand-in for SmartRefreshLayout 1.x (not served here): the layout settings that the default creators make.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setDisableContentWhenLoading(boolean disable);

    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}

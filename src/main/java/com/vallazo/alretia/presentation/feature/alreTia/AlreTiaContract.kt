/*
 * Declares the app-list screen's contract. The view shows filters, the full or filtered app list,
 * search results, the filter bar, bulk selection state and a loading indicator. The presenter
 * receives search, filter, search-bar and selection events from the view, and inherits bind,
 * unbind and cleanUp from the base contract.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import com.vallazo.alretia.presentation.feature.BaseContract
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps

interface AlreTiaContract {

    interface View : BaseContract.View {
        fun displayAvailableFilters(filterList: List<AlreTiaFilterApps>)

        fun displayList(list: List<ApplicationInfoModel>)

        fun displaySearchResults(resultsList: List<ApplicationInfoModel>)

        fun hideFilterBar()

        fun showFilterBar()

        fun selectAllApps()

        fun deselectAllApps()

        fun setLoadingViewVisibility(visibility: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onSearch(searchInput: String)

        fun onFilterSelected(filterIndex: Int)

        fun onSearchBarClose()

        fun onSearchBarOpen()

        fun onFilterDisabled()

        fun onAppSelected(packageId: String, isActive: Boolean)

        fun onMultipleAppsSelected(applicationInfoList: List<ApplicationInfoModel>)

        fun onMultipleAppsDeselected(applicationInfoList: List<ApplicationInfoModel>)
    }
}

/*
 * Pop list states: loading, a loaded list flagged if already sorted, or a failure.
 */
package com.telvedex.app.presentation.features.pop.vm

import com.telvedex.app.data.model.pop.Pop

sealed class PopListEvent {
  object Loading : PopListEvent()

  data class PopsLoaded(val data: List<Pop>, val areSorted: Boolean = false) : PopListEvent()

  data class Error(val throwable: Throwable) : PopListEvent()
}

/*
 * Creates view models by looking up the requested class in a Dagger multibound map of providers,
 * then returning whatever the matching provider builds.
 */
package com.vallazo.presentation.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Makes the support screens' view models from the component's view-model map.
 */
class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup is by exact class, so a subclass or an unbound class throws here instead of
        // falling back to another entry.
        val provider = viewModels[modelClass] ?: throw IllegalArgumentException("No view model bound for $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}

/*
 * Caches a presentation subcomponent in an activity-scoped ViewModel, which is reused across
 * rotations and released when the scope clears.
 */
package com.vallazo.alretia.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallazo.alretia.presentation.di.component.PresentationComponent

internal class LifecycleAwarePresentationComponent : ViewModel() {

    var component: PresentationComponent? = null

    override fun onCleared() {
        component = null
        super.onCleared()
    }

    companion object {
        fun <C : AppCompatActivity> create(
            context: C
        ): LifecycleAwarePresentationComponent {
            // Returns the existing instance from this activity's store, creating one on the first
            // request.
            return ViewModelProvider(context).get(LifecycleAwarePresentationComponent::class.java)
        }
    }
}

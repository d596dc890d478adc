/*
 * Subcomponent with no modules or members, reached through ApplicationComponent.outputComponent.
 */
package com.vallazo.licenses.presentation.di.component

import dagger.Subcomponent

@Subcomponent
interface OutputComponent

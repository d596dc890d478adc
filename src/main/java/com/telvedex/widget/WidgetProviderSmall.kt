package com.telvedex.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.telvedex.app.presentation.di.Injector
import javax.inject.Inject

class WidgetProviderSmall : AppWidgetProvider() {
  @Inject lateinit var widgetApplicationController: WidgetApplicationController

  /**
   * Injected at construction, before any onUpdate call.
   */
  init {
    Injector.getApplicationComponent()?.inject(this)
  }

  /**
   * update takes no ids, so appWidgetIds and appWidgetManager go unused.
   */
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    widgetApplicationController.update()
  }
}

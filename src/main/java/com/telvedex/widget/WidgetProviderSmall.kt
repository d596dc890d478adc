package com.telvedex.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.di.ComponentHolder
import javax.inject.Inject
import widget.WidgetApplicationController

class WidgetProviderSmall : AppWidgetProvider() {
  @Inject lateinit var widgetApplicationController: WidgetApplicationController

  /**
   * Injected at construction, before any onUpdate call.
   */
  init {
    ComponentHolder.component?.injectWidgetProviderSmall(this)
  }

  /**
   * refreshWidget takes no ids, so appWidgetIds and appWidgetManager go unused.
   */
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    widgetApplicationController.refreshWidget()
  }
}

package com.telvedex.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.telvedex.app.presentation.di.Injector
import javax.inject.Inject

class WidgetProviderSmall : AppWidgetProvider() {
  @Inject lateinit var widgetApplicationController: WidgetApplicationController

  /**
   * update takes no ids, so appWidgetIds and appWidgetManager go unused. Injected here, not at
   * construction: the host may build the receiver before the application's graph exists.
   */
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    Injector.getApplicationComponent()?.inject(this)
    widgetApplicationController.update()
  }
}

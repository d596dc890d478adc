/*
 * Implements the view side of a list screen, letting its presenter show or hide a progress bar,
 * set the toolbar title, install the list adapter, open a confirmation dialog and close the
 * screen. Each widget field is assigned only in bindViews, so that method has to run before the
 * others use them. The options menu comes from the server_list_options resource named in the
 * annotation.
 */
package com.telvedex.activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvano.android.mvp.PresenterAppCompatActivity;
import com.cyvano.android.mvp.PresenterInjector;
import com.cyvano.android.mvp.WithLayout;
import com.cyvano.android.mvp.WithOptionsMenu;
import com.telvedex.R;
import com.telvedex.e.ListDividerDecoration;
import com.telvedex.i.DialogFactory;
import com.telvedex.j.PopListPresenterInjector;
import com.telvedex.p.PopListPresenter;
import com.telvedex.t.PopListView;

@PresenterInjector(PopListPresenterInjector.class)
@WithLayout(R.layout.activity_pop_list)
@WithOptionsMenu(R.menu.server_list_options)
public class PopListActivity extends PresenterAppCompatActivity<PopListView, PopListPresenter> implements PopListView {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private Toolbar toolbar;

    @Override
    public void bindViews() {
        recyclerView = findViewById(R.id.activity_pop_list_recycler);
        progressBar = findViewById(R.id.activity_pop_list_progress_bar);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setToolbarTitle(int title) {
        // When the layout has no toolbar view, the whole block is skipped, so neither the title
        // nor any of the support action bar calls happen.
        if (toolbar != null) {
            toolbar.setTitle(title);
            // The toolbar becomes the support action bar here, and the next two calls depend on
            // this, because getSupportActionBar reads that bar back.
            setSupportActionBar(toolbar);
            getSupportActionBar().d(true);
            getSupportActionBar().e(true);
        }
    }

    @Override
    public void setupList(RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.k(RecyclerView.VERTICAL);
        ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(this,
                DividerItemDecoration.VERTICAL);
        // Rows are separated by the row_divider drawable, which is resolved against the base
        // context.
        dividerItemDecoration.setDrawable(c.g.e.a.c(getBaseContext(), R.drawable.row_divider));
        // The decoration is added before the layout manager and adapter are set, so the first
        // layout pass already draws the dividers.
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        // This declares that adapter changes never alter the RecyclerView's own size, which lets
        // it skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showConfirmDialog(DialogInterface.OnClickListener listener) {
        // A dialog is built through the factory and shown at once on each call, with the given
        // listener passed along to it.
        DialogFactory.createConfirmDialog(this, listener).show();
    }
}

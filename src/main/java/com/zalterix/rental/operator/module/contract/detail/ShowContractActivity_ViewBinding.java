/*
 * Looks up the title bar and PDF view into the activity's fields. There are no click targets, so
 * unbind only nulls those two fields and throws if called a second time.
 */
package com.zalterix.rental.operator.module.contract.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ShowContractActivity_ViewBinding implements Unbinder {
  private ShowContractActivity target;

  public ShowContractActivity_ViewBinding(ShowContractActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    // Both views are required, so a layout lacking either id makes the constructor throw.
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ShowContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPdfView = null;
  }
}

/*
 * PDF viewer for either a contract task or a plain titled URL. getIntentData reads both kinds of
 * extras, initUI chooses the source and sets the title, and loadPdf opens the URL stream on a
 * background thread before handing it to the PDF view on the main thread. For tasks with status 1
 * or 3, the title bar's right button opens a menu offering withdrawal or an external download
 * link. A download-complete receiver lives from onCreate to onDestroy and checks the
 * DownloadManager entry whose id is in downloadId.
 */
package com.zalterix.rental.operator.module.contract.detail;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.contract.withdraw.WithdrawActivity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.torvato.rxextention.mvp.BaseView;
import com.torvato.utils.StringUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShowContractActivity extends AppBaseActivity<ContractDetailPresenter>
    implements BaseView {

  private EcontractTaskListBean contractTask;
  private String webUrl;
  private String webTitle;

  @BindView(R.id.title)
  CommonTitleBar mTitle;

  @BindView(R.id.pdfView)
  PDFView mPdfView;

  private PopupMenu popupMenu;

  private DownloadManager downloadManager;
  private long downloadId;

  public static void start(Context context, EcontractTaskListBean bean) {
    Intent intent = new Intent(context, ShowContractActivity.class);
    intent.putExtra("PARAMS", bean);
    context.startActivity(intent);
  }

  /**
   * Entry for a bare URL and title; with no PARAMS extra, initUI takes the webUrl branch.
   */
  public static void startWeb(Context context, String title, String url) {
    Intent intent = new Intent(context, ShowContractActivity.class);
    intent.putExtra("WEB_URL", url);
    intent.putExtra("WEB_TITLE", title);
    context.startActivity(intent);
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_contract_show;
  }

  @Override
  protected void initUI(View contentView) {
    mTitle.setListener(
        (title, action, extra) -> {
          if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            finish();
          }
        });

    // A task takes precedence over any web extras; a task with an empty URL loads nothing and
    // leaves the title unset.
    if (contractTask != null) {
      if (!TextUtils.isEmpty(contractTask.getUrl())) {
        loadPdf(contractTask.getUrl());

        mTitle.getCenterTextView().setText(StringUtils.nullToEmpty(contractTask.getTheme()));
        // Only statuses 1 and 3 have entries in the operation menu
        if (contractTask.getStatus() == 1
            || contractTask.getStatus() == 3) {

          mTitle.getRightImageButton().setImageResource(R.drawable.ic_contract_operation);
          mTitle.getRightImageButton().setOnClickListener(button -> showOperationMenu(button, contractTask));
        }
      }
    } else {
      // With neither a task nor a URL, the screen stays blank.
      if (webUrl != null) {
        loadPdf(webUrl);
        mTitle.getCenterTextView().setText(StringUtils.nullToEmpty(webTitle));
      }
    }
  }

  private void loadPdf(String url) {
    // A one-element array lets the background step store the stream where onPostExecute, on the
    // main thread, can read it; a plain local could not be assigned from inside the anonymous
    // class.
    InputStream[] input = new InputStream[1];
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... voids) {
        try {
          // Opening a network stream has to happen off the main thread, which is why it is done in
          // doInBackground.
          input[0] = new URL(url).openStream();
        } catch (IOException e) {
          // On failure input[0] stays null and the viewer below is not loaded.
          e.printStackTrace();
        }
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (input[0] == null) {
          showShortToast("合同加载失败");
          return;
        }

        PDFView.Configurator configurator = mPdfView.fromStream(input[0]);
        configurator.enableAntialiasing(true);
        configurator.load();
      }
    }.execute();
  }


  public void showOperationMenu(View view, EcontractTaskListBean bean) {
    // A fresh menu is inflated on every tap, so items removed below never carry over to the next
    // opening.
    popupMenu = new PopupMenu(this, view);
    getMenuInflater().inflate(R.menu.pdf_menu, popupMenu.getMenu());

    if (bean != null) {
      // Items are pruned by status: 1 drops down, 3 drops withdraw, and any other status drops
      // both. For example, status 3 removes withdraw and keeps down. A null bean keeps every item.
      switch (bean.getStatus()) {
        case 1:
          popupMenu.getMenu().removeItem(R.id.down);
          break;
        case 3:
          popupMenu.getMenu().removeItem(R.id.withdraw);
          break;
        default:
          popupMenu.getMenu().removeItem(R.id.down);
          popupMenu.getMenu().removeItem(R.id.withdraw);
          break;
      }
    }

    popupMenu.setOnMenuItemClickListener(
        item -> {
          // The menu is dismissed before acting, so it is gone even when the action starts another
          // activity.
          popupMenu.dismiss();
          switch (item.getItemId()) {
            case R.id.down:
              if (bean != null) {
                Intent intent = new Intent();
                // Hands the task's URL to an app that can open it as a browsable link, outside
                // this viewer.
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(bean.getUrl()));
                startActivity(intent);
              }
              break;
            case R.id.withdraw:
              if (bean != null) {
                WithdrawActivity.start(this, bean.getTaskId());
                // This screen closes after launching the withdrawal screen, so going back does not
                // return to the viewer.
                finish();
              }
              break;
            default:
              break;
          }
          return true;
        });

    popupMenu.show();
  }

  @Override
  protected void getIntentData(Intent intent, boolean isNewIntent) {
    super.getIntentData(intent, isNewIntent);
    // Each extra may be absent and then reads as null.
    contractTask = getIntent().getParcelableExtra("PARAMS");
    webUrl = getIntent().getStringExtra("WEB_URL");
    webTitle = getIntent().getStringExtra("WEB_TITLE");
  }

  @Override
  protected void initData(Bundle savedInstanceState) {}

  @Override
  protected ContractDetailPresenter createPresenter() {
    return new ContractDetailPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    // Registration here is paired with unregisterReceiver in onDestroy; keep both, since
    // unregistering a receiver that was never registered throws.
    registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(downloadReceiver);
  }

  /**
   * Created as a field initializer, so it already exists when onCreate registers it; it reacts to
   * every download-complete broadcast and leaves the filtering to checkDownloadStatus.
   */
  private BroadcastReceiver downloadReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          checkDownloadStatus();
        }
      };

  /**
   * Looks up the entry with id downloadId. Only a successful status produces a toast; failure, any
   * other status or no matching row all end without feedback.
   */
  private void checkDownloadStatus() {
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(downloadId);
    Cursor cursor = downloadManager.query(query);
    // The cursor is closed on every path.
    if (cursor.moveToFirst()) {
      int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      switch (status) {
        case DownloadManager.STATUS_SUCCESSFUL:
          cursor.close();
          showShortToast("下载完成");
          break;
        case DownloadManager.STATUS_FAILED:
          cursor.close();
          break;
        default:
          cursor.close();
          break;
      }
    } else {
      cursor.close();
    }
  }

}

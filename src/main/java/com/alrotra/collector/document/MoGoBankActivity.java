/*
 * Lists the banks offered for one document and, when the user taps one, fetches a URL for that
 * bank and document and opens DirectUploadActivity with it. onCreate reads documentId and
 * documentIndex from the intent and then calls setupViews, which loads the bank list into the
 * RecyclerView when online. The adapter reports taps through onBankSelected, which stores
 * selectedBank for launchBankUrl. The forward path and back navigation both pass on the incoming
 * string list extra and finish this screen.
 */
package com.alrotra.collector.document;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.MogoApi;
import io.swagger.client.model.AppDto;
import io.swagger.client.model.BankDto;

import java.util.List;

import retrofit2.Call;

/**
 * Implements BankSelectListener so BankListAdapter can report taps by list position.
 */
public class MoGoBankActivity extends BaseActivity implements BankListAdapter.BankSelectListener {

    private int documentId, documentIndex;
    /**
     * launchBankUrl reads this bank's id, so onBankSelected must set it before that call.
     */
    private BankDto selectedBank;

    private RecyclerView bankRecyclerView;

    /**
     * Null until loadBanks succeeds; it is then created over the server's list.
     */
    private BankListAdapter bankAdapter;

    /**
     * Asks MogoApi for the URL of selectedBank for documentId. On success the response URL goes to
     * DirectUploadActivity along with the document values and the string list copied from this
     * screen's intent, and this screen finishes.
     */
    public void launchBankUrl() {
        setLoading(true);
        AuthorizedApiClient client = AuthorizedApiClient.getInstance(activity, getAccessToken());
        MogoApi bankApi = client.createService(MogoApi.class);
        Call<AppDto> call = bankApi.mogoGetURL(selectedBank.getId(), this.documentId);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<AppDto>() {
            @Override
            public void onSuccess(int statusCode, AppDto response) {
                setLoading(false);
                Bundle bundle = new Bundle();
                bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"), documentId);
                // documentId goes under both this key and the one before it, and documentIndex
                // goes under the same key onCreate read it from.
                bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"), documentId);
                bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), documentIndex);
                bundle.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fp|"), response.getURL());
                Intent intent = new Intent(MoGoBankActivity.this, DirectUploadActivity.class);
                // getStringArrayListExtra returns null when the launching intent had no such list,
                // and that null is passed on unchanged.
                intent.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }
        }));
    }

    /**
     * Loads the banks for documentId and installs a new BankListAdapter over the returned list,
     * with this activity as the selection listener.
     */
    public void loadBanks() {
        setLoading(true);
        AuthorizedApiClient client = AuthorizedApiClient.getInstance(activity, getAccessToken());
        MogoApi bankApi = client.createService(MogoApi.class);
        Call<List<BankDto>> call = bankApi.mogoGetBanks(this.documentId);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<BankDto>>() {
            @Override
            public void onSuccess(int statusCode, List<BankDto> response) {
                setLoading(false);
                bankAdapter = new BankListAdapter(MoGoBankActivity.this, response, MoGoBankActivity.this);
                bankRecyclerView.setAdapter(bankAdapter);
            }
        }));
    }

    /**
     * The bank request starts here, so documentId must already be read when setupViews runs;
     * onCreate reads it first. When offline an ErrorDialog is shown and the list stays empty.
     */
    public void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuy~"));
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        this.bankRecyclerView = (RecyclerView) findViewById(R.id.mogo_recycler_view);
        bankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (NetworkUtils.isOnline(this)) {
            loadBanks();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }

    }

    /**
     * Taps can only come from the adapter that loadBanks installed, so bankAdapter is set by the
     * time this runs.
     */
    @Override
    public void onBankSelected(int position) {
        selectedBank = bankAdapter.getBank(position);
        if (NetworkUtils.isOnline(this)) {
            launchBankUrl();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }
    }

    /**
     * Back replaces this screen with ViewDoucmentDetails, passing documentId, documentIndex and
     * the incoming string list, instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent Intent = new Intent(this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), documentIndex);
        Intent.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
        Intent.putExtras(bundle);
        startActivity(Intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * getExtras() is used without a null check, so this screen needs an intent that carries
     * extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mogo_bank_activity);
        this.documentId = this.getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"));
        this.documentIndex = this.getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"));
        setupViews();
    }
}

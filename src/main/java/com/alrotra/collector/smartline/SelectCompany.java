/*
 * Lets the collector pick which aggregator company to work under. On create it sets up the toolbar
 * and finds the list. If online, it fetches the collector's data and fills the list from its
 * aggregators; otherwise it shows a no-network dialog. Tapping a company either returns to the
 * dashboard or asks the inherited changeAggregator to switch. Every way out starts a new dashboard
 * and finishes this activity and those beneath it.
 */
package com.alrotra.collector.smartline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.CollectorApi;
import io.swagger.client.model.BaseAggregatorDto;
import io.swagger.client.model.CollectorDto;

import java.util.List;

import retrofit2.Call;

public class SelectCompany extends BaseActivity {

    private ListView companyList;
    private CompanyAdapter adapter;
    /**
     * Set only from the fetched CollectorDto, so it is null until the request succeeds.
     */
    List<BaseAggregatorDto> aggregators;
    private CollectorDto collectorDto;

    @Override
    public void onNavigationBack() {
        super.onNavigationBack();
        onBackPressed();
    }

    @Override
    public void onAggregatorChanged() {
        // Reuses the back path, so a changed aggregator also ends on a newly started dashboard.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SelectCompany.this, DashboardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        // finishAffinity closes this activity and the ones beneath it in the task that share its
        // affinity, leaving the freshly started dashboard, so back cannot return here.
        this.finishAffinity();
    }

    public void loadCompanies() {
        setLoading(true);
        CollectorApi clientApi = AuthorizedApiClient.getInstance(activity, getAccessToken())
                .createService(CollectorApi.class);

        // The request runs asynchronously and only a success handler is passed here; the list
        // stays empty until that handler runs.
        Call<CollectorDto> call = clientApi.collectorGetCollectorDto();
        call.enqueue(new RetrofitNetworkResponseCallback<CollectorDto>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorDto>() {

            @Override
            public void onSuccess(int code, CollectorDto collectorDto) {
                SelectCompany.this.collectorDto = collectorDto;
                aggregators = SelectCompany.this.collectorDto.getAggregators();
                setLoading(false);
                // A new adapter is built on each successful load rather than an existing one being
                // updated.
                adapter = new CompanyAdapter(SelectCompany.this, aggregators);
                companyList.setAdapter(adapter);
            }


        }));
    }

    public void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.select_company).toUpperCase());

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // The list must be found before loadCompanies runs, since the success callback sets its
        // adapter.
        companyList = (ListView) findViewById(R.id.company_list);

        if (NetworkUtils.isOnline(this)) {
            loadCompanies();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }

        // adapter stays null until the first load succeeds, but rows, and so clicks, only exist
        // once it has been set.
        companyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> view, View view1, int i, long l) {
                // Selecting the current company just returns to the dashboard
                if (getStyleId().equals(adapter.getItem(i).getId())) {
                    onBackPressed();
                } else {
                    if (NetworkUtils.isOnline(SelectCompany.this))
                        changeAggregator(adapter.getItem(i).getId(), adapter.getItem(i).getMobileCustomStyle());
                    else {

                        new ErrorDialog(SelectCompany.this, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar, whose findViewById calls look inside it.
        setContentView(R.layout.select_company);
        setupToolbar();
    }
}

/*
 * Shows a borderless dialog built from a PaymentResponseDto passed in its arguments bundle. The
 * dialog picks its title and visible buttons from the response code and shows the response message
 * as body text. onCreate restores the response. onCreateView inflates the layout, looks up the
 * views, applies the title and button state, and wires every button to this fragment.
 * onViewCreated then makes the window background transparent. Button taps go back to the hosting
 * Activity through Listener, which onAttach captures when the Activity implements it.
 */
package app.payment.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.model.PaymentResponseDto;

import java.util.HashMap;

public class PaymentAlertFragment extends DialogFragment implements View.OnClickListener {
    private TextView messageView;
    private Button continueButton;
    private Button upgradeButton;
    private Button cancelButton;
    private Button choosePlanButton;
    private Button joinPlanButton;

    private TextView titleView;

    /**
     * Read from the arguments in onCreate. Its code chooses the title and buttons, and it is
     * handed back unchanged with every click.
     */
    private PaymentResponseDto response;
    private Listener listener;
    /**
     * Implemented by the host Activity. viewId is the R.id of the tapped button, passed along with
     * the Dialog currently showing and the stored response.
     */
    public interface Listener {
        void onOptionSelected(int viewId,Dialog dialog,PaymentResponseDto response);
    }


    /**
     * Kept public and argument-free because the framework recreates fragments through a
     * no-argument constructor, so all data must arrive through the arguments bundle.
     */
    public PaymentAlertFragment()
    {

    }
    /**
     * Maps response codes to titles. Codes 3 and 4 share the one title variable, while 5, 7 and 8
     * each get their own call. A fresh map is built on every call.
     */
    public HashMap<Integer, String> buildMessageMap() {
        HashMap<Integer, String> messages = new HashMap<>();

        String title = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        messages.put(3, title);
        messages.put(4, title);

        messages.put(5, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        messages.put(7, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        messages.put(8,ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        return messages;
    }
    /**
     * Each state method sets all five buttons, so the result never depends on what was shown
     * before. Here only cancel and join plan stay visible, used for code 11.
     */
    public void showJoinPlanState()
    {
        upgradeButton.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        choosePlanButton.setVisibility(View.GONE);
        joinPlanButton.setVisibility(View.VISIBLE);
    }
    /**
     * Only choose plan stays visible, used for both code 5 and code 8.
     */
    public void showChoosePlanState()
    {
        upgradeButton.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        choosePlanButton.setVisibility(View.VISIBLE);
        joinPlanButton.setVisibility(View.GONE);
    }
    /**
     * Used for code 7, leaving the dialog with only its title and message.
     */
    public void hideAllButtons()
    {
        upgradeButton.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        choosePlanButton.setVisibility(View.GONE);
        joinPlanButton.setVisibility(View.GONE);
    }
    /**
     * Used for code 4: continue and cancel.
     */
    public void showContinueCancelState()
    {
        upgradeButton.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        choosePlanButton.setVisibility(View.GONE);
        joinPlanButton.setVisibility(View.GONE);
    }
    /**
     * Used for code 3: upgrade, continue and cancel.
     */
    public void showUpgradeContinueCancelState()
    {
        upgradeButton.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        choosePlanButton.setVisibility(View.GONE);
        joinPlanButton.setVisibility(View.GONE);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only Activity hosts are cast. For any other Context, the listener keeps whatever value
        // it held before.
        try {

                if(context instanceof Activity) {
                    listener = (Listener) context;
                }

        } catch (ClassCastException e) {
            // The host doesn't implement Listener; the listener stays unset

        }
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped view's id, so the host tells buttons apart by R.id. Buttons set to
        // GONE cannot be tapped, so only the visible ones reach here.
        listener.onOptionSelected(v.getId(),getDialog(),response);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key comes from ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3 and has to
            // match the key the caller used when putting the Serializable into the arguments. With
            // no arguments bundle, response stays null.
            response = (PaymentResponseDto)getArguments().getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{szz"));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window.requestFeature is only accepted before the window's content is set, and
        // onCreateView runs before the dialog receives its content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view= inflater.inflate(R.layout.payment_alert_dialog, container, false);
        continueButton=view.findViewById(R.id.btn_continue);
        upgradeButton=view.findViewById(R.id.btn_upgrade);
        cancelButton=view.findViewById(R.id.btn_cancel);
        choosePlanButton=view.findViewById(R.id.btn_choose_plan);
        joinPlanButton=view.findViewById(R.id.btn_join_plan);
        this.titleView=view.findViewById(R.id.payment_title);
        this.messageView=view.findViewById(R.id.payment_message);
        HashMap<Integer, String> messages = buildMessageMap();
        // Fallback title for codes with no map entry. For example, code 11 keeps validate_title,
        // while code 3 takes the map's string.
        String title = getString(R.string.validate_title);
        if (messages.containsKey(response.getCode())) {
             title = messages.get(response.getCode());
        }
        titleView.setText(title);

        // The body text comes straight from the response and does not vary with the code.
        messageView.setText(response.getMessage());
        // The visible buttons depend on the response code
        switch (response.getCode())
        {

            case 3:
                showUpgradeContinueCancelState();
                break;
            case 5:
                showChoosePlanState();
                break;
            case 11:
                showJoinPlanState();
                break;
            case 8:
                showChoosePlanState();
                break;
            case 7:
                hideAllButtons();
                break;
            case 4:
                showContinueCancelState();
                break;
        }
        // All five buttons get the same listener, including ones the switch just hid, because
        // onClick routes purely by view id.
        this.continueButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.upgradeButton.setOnClickListener(this);
        this.choosePlanButton.setOnClickListener(this);
        this.joinPlanButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window's default background with transparent, so only the inflated layout
        // is drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

/*
 * Lets the user choose between paying later and paying by UPI. For UPI it builds a pay link from
 * the typed amount and hands it to an external app. onCreateView wires the radio group and the
 * proceed button. onPaymentOptionChanged records the choice in selectedId and shows or hides the
 * amount field. onProceedClicked launches the intent with request code 1, and onActivityResult
 * turns the returned response extra into a toast.
 */
package com.pellavio.app.brilelor2.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

/**
 * A simple {@link HiltUpiPaymentFragment} subclass.
 * Use the {@link UpiPaymentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UpiPaymentFragment extends HiltUpiPaymentFragment {

    /**
     * Stays 0 until onPaymentOptionChanged records a checked option; onProceedClicked acts only
     * when this equals payUPI.
     */
    private int selectedId = 0;
    private TextView amountLabel;
    private EditText amount;

    public UpiPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment UpiPayment.
     */
    public static UpiPaymentFragment newInstance() {
        UpiPaymentFragment fragment = new UpiPaymentFragment();

        return fragment;
    }

    @Override
    public void resetToolbar() {
        super.resetToolbar();
        // Runs after super.resetToolbar, so this title replaces whatever title the base class set.
        getActionBar().setTitle("Make Payment");
    }

    private void onPaymentOptionChanged(RadioGroup group, int id) {
        RadioButton radioButton = group.findViewById(id);
        // A null button means nothing is checked, as after clearCheck, so the previous choice and
        // field visibility are left unchanged.
        if (radioButton == null) return;

        if (id == ResourceIds.payLater) {
            selectedId = id;
            // Paying later needs no amount, so both the label and the input are hidden.
            amountLabel.setVisibility(View.GONE);
            amount.setVisibility(View.GONE);
            Log.d("TAG", "PayLater");
        } else if (id == ResourceIds.payUPI) {
            selectedId = id;
            amountLabel.setVisibility(View.VISIBLE);
            amount.setVisibility(View.VISIBLE);
            Log.d("TAG", "Pay UPI");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are only logged; the outcome depends solely on data and its
        // response extra.
        Log.d("TAG", "onActivityResult: requestCode: "+requestCode);
        Log.d("TAG", "onActivityResult: resultCode: "+resultCode);
        if (data != null) {
            Log.d("TAG", "onActivityResult: data: "+data.getStringExtra("response"));
            // String.valueOf turns a missing extra into the text null, which counts as failure. A
            // response such as Status=SUCCESS lowercases to contain success and counts as a
            // successful payment.
            if(String.valueOf(data.getStringExtra("response")).toLowerCase().contains("SUCCESS".toLowerCase())) {
                Toast.makeText(getContext(), "Payment Successful", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(getContext(), "Payment Failed", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // A null Intent is reported as a cancellation, whatever resultCode says.
            Toast.makeText(getContext(), "Payment cancelled by the user", Toast.LENGTH_SHORT).show();
        }
    }

    private void onProceedClicked(View view) {
        if (selectedId == ResourceIds.payUPI){
            // An empty amount shows a toast and launches nothing.
            if(amount.getText() != null && !amount.getText().toString().equals("")
                ){
                // Uri.encode escapes the typed text so that characters such as & or spaces cannot
                // alter the query; for example, 250.00 passes through unchanged as am=250.00.
                Uri uri =
                        Uri.parse("upi://pay?pa=samplepayee@paytm&pn=Sample Payee&tn=transactionNote&am="+Uri.encode(amount.getText().toString())+"&cu=INR");
                Intent upiPayIntent = new Intent(Intent.ACTION_VIEW,uri);
                // resolveActivity returns null when no installed app handles the upi link, and
                // then only a log line is written.
                if (null != upiPayIntent.resolveActivity(requireActivity().getPackageManager())) {
                    startActivityForResult(upiPayIntent, 1);
                } else {
                    Log.d("TAG", "No apps");
                }
            } else {
                Toast.makeText(getContext(), "Enter vpa and name", Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutResources.fragment_upi_payment, container, false);

        RadioGroup paymentOptions = view.findViewById(ResourceIds.paymentOptions);
        Button proceed = view.findViewById(ResourceIds.proceed);
        amount = view.findViewById(ResourceIds.amount);
        amountLabel = view.findViewById(ResourceIds.amountLabel);

        // Runs before the listener is attached, so the group starts with nothing selected without
        // calling onPaymentOptionChanged.
        paymentOptions.clearCheck();

        paymentOptions.setOnCheckedChangeListener((radioGroup, i) -> onPaymentOptionChanged(radioGroup, i));

        proceed.setOnClickListener(view1 -> onProceedClicked(view1));

        // resetToolbar titles the action bar that this takes from the activity.
        setupToolbar();
        return view;
    }
}

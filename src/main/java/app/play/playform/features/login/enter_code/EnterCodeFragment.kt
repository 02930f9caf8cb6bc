/*
 * Fills in a four-digit code, either typed by the user or read from an SMS through the Play
 * services SMS retriever. The retriever client is started in onActivityCreated. A receiver
 * carrying an IntentResultCallback for this fragment is registered in onStart and unregistered in
 * onStop. An SMS that returns through onActivityResult has its first four-digit run extracted,
 * reported to the view model and written into the input field. From there the field's
 * PinCodeTextWatcher, the error observer and the account status observer carry the flow on through
 * the view model.
 */
package app.play.playform.features.login.enter_code

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.login.enter_code.AccountStatusObserver
import app.login.enter_code.EnterCodeViewModel
import app.login.enter_code.FailureListener
import app.login.enter_code.IntentResultCallback
import app.login.enter_code.PinCodeTextWatcher
import app.login.enter_code.PinErrorObserver
import app.login.enter_code.SmsBroadcastReceiver
import app.login.enter_code.SuccessListener
import app.login.enter_code.sendSmsCodeRecieved
import app.play.playform.databinding.EnterCodeBinding
import app.ui.helpers.AppLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for enter four digit code and login
 */
class EnterCodeFragment : Fragment() {

    /**
     * Replaced in every onStart and unregistered in the matching onStop.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    companion object {
        private const val defaultCode = 0
    }

    val viewModel: EnterCodeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return EnterCodeBinding.inflate(inflater, container, false).apply {
            setViewModel(this@EnterCodeFragment.viewModel)
            setFragment(this@EnterCodeFragment)
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = IntentResultCallback(this@EnterCodeFragment)
        }

        // SEND_PERMISSION limits delivery to senders holding that permission; when context is
        // null, nothing is registered.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            // Play services sends the broadcast from outside the app, so the receiver is exported.
            context?.let { ContextCompat.registerReceiver(it, smsBroadcastReceiver, this, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED) }
        }

    }

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Success and failure of starting the retriever go to the shared SuccessListener and
            // FailureListener objects.
            SmsRetriever.getClient(it).also { client ->
                client.startSmsRetriever()
                    .addOnSuccessListener(SuccessListener)
                    .addOnFailureListener(FailureListener)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 2 with RESULT_OK and non-null data is handled; any other result is
        // ignored.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    Log.d("EnterCodeFragment", "onActivityResult --  message: $message")
                    // For a message such as "Your code is 4821" this yields "4821"; a message with
                    // no run of four digits yields an empty string and nothing further happens.
                    val fourDigitCode = message?.let { extractFourDigitCode(it) }
                    if (!fourDigitCode.isNullOrEmpty()) {
                        // The view model is told a code arrived before the field is filled.
                        viewModel.sendSmsCodeRecieved()
                        if (fourDigitCode.length != 4) return
                        view?.findViewById<EditText>(R.id.inputEditText)?.setText(fourDigitCode)
                    }
                } catch (e: Exception) {
                    // Any exception while reading or applying the code is logged and swallowed.
                    AppLogger.error("EnterCodeFragment", "onActivityResult(), failed to load code")
                }
            }
        }
    }

    fun extractFourDigitCode(input: String): String {

        // find returns the first match, so "123456" gives "1234"; the digits need not stand alone.
        val regex = Regex("(\\d{4})")
        val matchResult: MatchResult? = regex.find(input)


        return matchResult?.value ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * this is for making text underline
         */
        val forgotPassword = requireView().findViewById<TextView>(R.id.enterCodeFragResendBtn)
        // ORing keeps the existing paint flags and adds only the underline.
        forgotPassword.paintFlags = forgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        requireView().findViewById<EditText>(R.id.inputEditText).addTextChangedListener(PinCodeTextWatcher(fragment = this@EnterCodeFragment))

        viewModel.errorState.observe(viewLifecycleOwner, PinErrorObserver(this))

        viewModel.events.observe(viewLifecycleOwner, AccountStatusObserver(this))


    }
}

/*
 * Collects competition entry details from a six-field form and submits them to the server. A tap
 * on submit runs validateForm, which stops at the first problem it finds and shows it in the error
 * layout. Only a fully valid form is sent, as one API call built from the trimmed field values and
 * the domain stored in the session. The JSON reply comes back through getApiResponse under request
 * code 0. The server's message is shown as a toast either way, and the screen closes only when the
 * status code is 200.
 */
package com.al.haramain.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.al.haramain.R
import com.al.haramain.common.AppController
import com.al.haramain.common.InputValidator
import com.al.haramain.common.Toast
import com.al.haramain.restapi.ApiRequest
import com.al.haramain.restapi.ApiResponseInterface
import com.al.haramain.restapi.ApiResponseManager
import com.al.haramain.databinding.ActivityCompetitionBinding
import okhttp3.ResponseBody
import org.json.JSONObject

class CompetitionActivity : BaseActivity(), View.OnClickListener, ApiResponseInterface {

    /**
     * Every form read in validation and submission goes through this single binding instance.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityCompetitionBinding>(this, R.layout.activity_competition) }

    // The first access to binding inflates the layout through setContentView()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData used in the layout's binding expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this

        setClickListeners()
    }

    // validateForm, perform form validation and show appropriate error messages
    private fun validateForm(): Boolean {
        // The call `.not()` binds before the leading `!`, so the two negations cancel and the
        // condition is true when the trimmed name is empty. The same pattern applies to each field
        // below. Checks run top to bottom, and only the first failure is shown.
        return if (!TextUtils.isEmpty(binding.nameInput.text.toString().trim()).not()) {
            showMessage(binding.errorLayout, getString(R.string.validate_name))
            false
        } else if (!TextUtils.isEmpty(binding.phoneInput.text.toString().trim()).not()) {
            showMessage(binding.errorLayout, getString(R.string.validate_phone))
            false
        } else if (!TextUtils.isEmpty(binding.emailInput.text.toString().trim()).not()) {
            showMessage(binding.errorLayout, getString(R.string.validate_email))
            false
        } else if (!TextUtils.isEmpty(binding.addressInput.text.toString().trim()).not()) {
            showMessage(binding.errorLayout, getString(R.string.validate_address))
            false
        } else if (!TextUtils.isEmpty(binding.cityInput.text.toString().trim()).not()) {
            showMessage(binding.errorLayout, getString(R.string.validate_city))
            false
        } else if (!TextUtils.isEmpty(binding.notesInput.text.toString().trim()).not()) {
            showMessage(binding.errorLayout, getString(R.string.validate_notes))
            false
        } else if (!InputValidator.isValidEmail(binding.emailInput.text.toString().trim())) {
            showMessage(binding.errorLayout, getString(R.string.validate_invalid_email))
            false
        } else true
    }

    // setClickListeners, setting up click listeners

    private fun setClickListeners() {
        binding.submitButton.setOnClickListener(this)

        binding.toolbar.backButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.submitButton) {
            if (validateForm()) {
                // `!!` throws a NullPointerException if no API interface is available.
                val service = AppController.getApiInterface()!!
                // These values are trimmed exactly as validateForm trimmed them, so the data sent
                // is the data that was checked.
                val call = service.submitCompetition(
                    mSessionManager.getString(getString(R.string.preference_domain)),
                    binding.nameInput.text.toString().trim(),
                    binding.phoneInput.text.toString().trim(),
                    binding.emailInput.text.toString().trim(),
                    binding.addressInput.text.toString().trim(),
                    binding.cityInput.text.toString().trim(),
                    binding.notesInput.text.toString().trim()
                )
                // getApiResponse handles only request code 0, so this value must stay in step with
                // that branch.
                ApiRequest(this, call, 0, true, this)
            }
        } else if (v == binding.toolbar.backButton) {
            finish()
        }
    }

    override fun getApiResponse(apiResponse: ApiResponseManager<*>) {
        when (apiResponse.type) {
            0 -> {
                // For request code 0 the response is treated as a raw OkHttp body, not a parsed
                // model.
                val body = (apiResponse.response as ResponseBody)
                // `string()` reads the whole body at once. JSONObject throws if the text is not
                // valid JSON.
                val jObj = JSONObject(body.string())

                // optInt gives 0 when status_code is missing, so a reply without it takes the
                // failure branch.
                if (jObj.optInt("status_code") == 200) {
                    val message = jObj.optString("message")
                    Toast.show(this@CompetitionActivity, message, Toast.ToastType.ALERT)
                    // The screen closes only after a successful submission.
                    finish()
                } else {
                    // On failure the form stays open with its values, so the user can correct them
                    // and resubmit.
                    val message = jObj.optString("message")
                    Toast.show(this@CompetitionActivity, message, Toast.ToastType.ALERT)
                }
            }
        }
    }

}

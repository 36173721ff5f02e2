package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the OTP entry view (not served by Maven Central): one field for up to six digits,
 * read through getOtp().
 */
public class OtpTextView extends AppCompatEditText {

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length is fixed at six in this stub, unlike the library, where the view's length
        // attribute sets it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        setHint("OTP");
    }

    public String getOtp() {
        return String.valueOf(getText());
    }

    public void setOTP(String otp) {
        setText(otp);
    }
}

/*
 * Wraps the views of one of three layouts behind a single binding type. layoutType records which
 * constructor built it, so getRoot can cast the shared root field back to that layout's root
 * class. Fields such as submitText, titleText and titleLayout are typed Object or View because
 * each constructor stores a different class in them, so callers must know the layout before
 * casting. inflate builds the layoutType 1 form from the answer subscription dialog, and
 * inflateLoginOtp builds the layoutType 0 form and then fills the public alias fields. Both
 * factories throw if an expected child view is absent.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

public final class AnswerSubscriptionBinding implements ViewBinding {
    public final ViewGroup rootView;

    public final TextView skipText;

    /**
     * Holds a Button in layout 0, a TextView in layout 1 and a HeaderListBinding, which is not a
     * View, in layout 2, hence the Object type.
     */
    public final Object submitText;

    /**
     * A CountryCodePicker in layout 0 and a TextView in layouts 1 and 2.
     */
    public final View titleText;

    /**
     * Layouts 0 and 1 store an EditText here; it fits the TextView type because EditText extends
     * TextView.
     */
    public final TextView inputEditText;
    public final ImageView image;
    /**
     * A RelativeLayout, LinearLayout or StudyReminderDialogBinding depending on the layout; in
     * layout 0 inflateLoginOtp stores the rlProgress view here.
     */
    public final Object titleLayout;

    // Which of the three layouts this binding wraps; decides the root view's type
    public final int layoutType;

    /**
     * Layout 0 constructor. Its argument order differs from the field order: the Button goes to
     * submitText and the country picker to titleText.
     */
    public AnswerSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull Button submitText, @NonNull CountryCodePicker titleText, @NonNull EditText inputEditText, @NonNull ImageView image, @NonNull RelativeLayout titleLayout, @NonNull TextView skipText) {
        this.layoutType = 0;
        this.rootView = rootView;

        this.submitText = submitText;
        this.titleText = titleText;
        this.inputEditText = inputEditText;
        this.image = image;
        this.titleLayout = titleLayout;
        this.skipText = skipText;
    }

    /**
     * Layout 1 constructor, used by inflate for the answer subscription dialog.
     */
    public AnswerSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEditText, @NonNull ImageView image, @NonNull LinearLayout titleLayout, @NonNull TextView skipText, @NonNull TextView submitText, @NonNull TextView titleText) {
        this.layoutType = 1;
        this.rootView = rootView;

        this.inputEditText = inputEditText;
        this.image = image;
        this.titleLayout = titleLayout;
        this.skipText = skipText;
        this.submitText = submitText;
        this.titleText = titleText;
    }

    /**
     * Layout 2 constructor; titleLayout and submitText receive bindings of included layouts rather
     * than views.
     */
    public AnswerSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull StudyReminderDialogBinding titleLayout, @NonNull HeaderListBinding submitText, @NonNull ImageView image, @NonNull TextView skipText, @NonNull TextView titleText, @NonNull TextView inputEditText) {
        this.layoutType = 2;
        this.rootView = rootView;

        this.titleLayout = titleLayout;
        this.submitText = submitText;
        this.image = image;
        this.skipText = skipText;
        this.titleText = titleText;
        this.inputEditText = inputEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each constructor pairs its layoutType with a root of the matching class, so the cast
        // chosen here fits the stored root. Any value other than 0 or 1 takes the ConstraintLayout
        // branch.
        return switch (layoutType) {
            case 0 -> (RelativeLayout) rootView;
            case 1 -> (LinearLayout) rootView;
            default -> (ConstraintLayout) rootView;
        };
    }

    @NonNull
    public static AnswerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a window
        // or container itself.
        View rootView = inflater.inflate(R.layout.dialog_answer_subscription, null, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id. For example, if tvSkip is absent the chain stops there and the exception
        // below names tvSkip.
        int id = R.id.etUserInput;
        EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
        if (etUserInput != null) {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage != null) {
                id = R.id.llTitle;
                LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
                if (llTitle != null) {
                    id = R.id.tvSkip;
                    TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
                    if (tvSkip != null) {
                        id = R.id.tvSubmit;
                        TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
                        if (tvSubmit != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // The root is cast to LinearLayout, which throws
                                // ClassCastException if the layout's root element is of another
                                // class.
                                return new AnswerSubscriptionBinding((LinearLayout) rootView, etUserInput, ivImage, llTitle, tvSkip, tvSubmit, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Layout 0's views under the names the phone sign-in screen reads; set by inflateLoginOtp.
    public View body;
    public View leftBtn;
    public View rightBtn;
    public TextView skip;
    public View progressLayout;
    public View loadingLayout;

    /** Layout 0: the phone sign-in screen, layout/activity_login_otp.xml. */
    @NonNull
    public static AnswerSubscriptionBinding inflateLoginOtp(@NonNull LayoutInflater inflater) {
        // Same lookup pattern as inflate: id tracks the current lookup so the exception names the
        // first missing view.
        View rootView = inflater.inflate(R.layout.activity_login_otp, null, false);
        int id = R.id.btnContinue;
        Button btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp != null) {
                id = R.id.etPhoneNumber;
                EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                if (etPhoneNumber != null) {
                    id = R.id.ivImage;
                    ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                    if (ivImage != null) {
                        id = R.id.rlProgress;
                        RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
                        if (rlProgress != null) {
                            id = R.id.tvSkip;
                            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
                            if (tvSkip != null) {
                                // By position, btnContinue becomes submitText, ccp becomes
                                // titleText, etPhoneNumber becomes inputEditText and rlProgress
                                // becomes titleLayout.
                                AnswerSubscriptionBinding binding = new AnswerSubscriptionBinding((RelativeLayout) rootView, btnContinue, ccp, etPhoneNumber, ivImage, rlProgress, tvSkip);
                                // The aliases reuse views already found above, so no further
                                // lookups are made.
                                binding.body = ccp;
                                binding.leftBtn = etPhoneNumber;
                                binding.rightBtn = btnContinue;
                                binding.skip = tvSkip;
                                binding.progressLayout = rlProgress;
                                // progressLayout and loadingLayout reference the same rlProgress
                                // view, so changing the visibility through one name changes it for
                                // the other too.
                                binding.loadingLayout = rlProgress;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

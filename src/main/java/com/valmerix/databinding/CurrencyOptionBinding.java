/*
 * Binds a currency row in a RecyclerView. variant records the root type, which getRoot uses to
 * cast back. inflate builds item_view_currency in the list, requires three children, and throws a
 * NullPointerException naming the first one missing; otherwise it constructs variant 1 with a
 * LinearLayout root. The constructor then calls bindExtraViews, which fills public fields through
 * a second findViewById pass and through type tests on the Object fields. Typed getters cast those
 * fields back to views.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class CurrencyOptionBinding implements ViewBinding {
  // Selects the root type: 0 is a RelativeLayout, anything else a LinearLayout.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed Object: bindExtraViews tests it for FeedbackCardBinding, and getCurrencyOptions casts it
   * to View.
   */
  @NonNull
  public final Object llCurrencyOptions;

  @NonNull
  public final View rbOption;

  /**
   * Typed Object: getFullName casts it to TextView, and bindExtraViews tests it for QuotesBinding.
   */
  @NonNull
  public final Object tvFullName;

  /**
   * The caller supplies variant; 0 means the root must be a RelativeLayout, and any other value
   * means a LinearLayout, or getRoot will throw ClassCastException.
   */
  public CurrencyOptionBinding(int variant, @NonNull View rbOption, @NonNull ViewGroup rootView,
      @NonNull Object llCurrencyOptions, @NonNull Object tvFullName) {
    this.variant = variant;
    this.rootView = rootView;
    this.llCurrencyOptions = llCurrencyOptions;
    this.rbOption = rbOption;
    this.tvFullName = tvFullName;
      // Runs after every final field is set, because bindExtraViews reads rootView, rbOption,
      // tvFullName and llCurrencyOptions.
      bindExtraViews();
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static CurrencyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // With attachToRoot false the parent only supplies layout params; the RecyclerView attaches
    // the row itself when it lays out the row.
    View root = inflater.inflate(R.layout.item_view_currency, parent, false);

    int id;
    missingId: {
      id = R.id.llCurrencyOptions;
      LinearLayout llCurrencyOptions = ViewBindings.findChildViewById(root, id);
      if (llCurrencyOptions == null) {
        break missingId;
      }

      id = R.id.rbOption;
      RadioButton rbOption = ViewBindings.findChildViewById(root, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(root, id);
      if (tvFullName == null) {
        break missingId;
      }

      // Passes variant 1 to match the LinearLayout cast, which throws if the item layout has
      // another root type.
      return new CurrencyOptionBinding(1, rbOption, (LinearLayout) root, llCurrencyOptions,
          tvFullName);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Accepts any ViewGroup but casts it to RecyclerView, so a parent of another type throws
   * ClassCastException.
   */
  @NonNull
  public static CurrencyOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, (RecyclerView) parent);
  }

    public android.widget.RadioButton getRadioOption() {
        // The cast succeeds only when rbOption holds a RadioButton, which is true for rows built
        // by inflate.
        return (android.widget.RadioButton) rbOption;
    }

    public android.widget.TextView getFullName() {
        // Works only when tvFullName holds a TextView; if it holds a QuotesBinding the cast
        // throws.
        return (android.widget.TextView) tvFullName;
    }

    public android.view.View getCurrencyOptions() {
        return (android.view.View) llCurrencyOptions;
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public RadioButton rbCurrency;
    public android.widget.TextView tvCurrencyName;
    public android.widget.LinearLayout llCurrency;
    public android.widget.LinearLayout itemRoot;

    /**
     * Worked case for inflate: llCurrencyOptions is a LinearLayout and tvFullName a TextView, so
     * subtitleText and recyclerView both end up null, while root and titleText alias rootView and
     * rbOption.
     */
    private void bindExtraViews() {
        // Each of these three lookups returns null when the row has no view with that id.
        rbCurrency = rootView.findViewById(com.valmerix.R.id.rbCurrency);
        tvCurrencyName = rootView.findViewById(com.valmerix.R.id.tvCurrencyName);
        llCurrency = rootView.findViewById(com.valmerix.R.id.llCurrency);
        // null when the root is a RelativeLayout, which is the variant-0 case.
        itemRoot = rootView instanceof android.widget.LinearLayout ? (android.widget.LinearLayout) rootView : null;
        root = rootView;
        titleText = rbOption;
        subtitleText = tvFullName instanceof QuotesBinding ? (QuotesBinding) tvFullName : null;
        // The wrapper is created only when a FeedbackCardBinding was passed in; otherwise the
        // field stays null.
        recyclerView = llCurrencyOptions instanceof FeedbackCardBinding ? new EmptyState((FeedbackCardBinding) llCurrencyOptions) : null;
    }

    // Variant 0, the chapter-wise tests screen: its root, chapter list, loading quote and empty state.
    public ViewGroup root;
    public View titleText;
    public QuotesBinding subtitleText;
    public EmptyState recyclerView;

    /** The empty state's root, message and secondary text. */
    public static final class EmptyState {
        public final View root;
        public final TextView contentView;
        public final TextView textView;

        /**
         * Copies the binding's views once, so later reads do not go back to the binding;
         * contentView is cast to TextView and throws if it holds another type.
         */
        EmptyState(FeedbackCardBinding binding) {
            root = binding.rootView;
            contentView = (TextView) binding.contentView;
            textView = binding.textView;
        }
    }
}

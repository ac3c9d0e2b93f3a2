/*
 * Supplies FAQ entries to an expandable list: each group is a question with exactly one child, its
 * answer. Group views show the question, swap the arrow icon by expansion state and log an
 * analytics event. Child views render the answer as HTML with tappable links. A set of group
 * positions ties getGroupView to onGroupCollapsed to limit that logging. In bundle mode the group
 * count follows the FAQ list; otherwise it is the groupCount field, which must stay within the
 * list size.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SubscriptionFaqAdapter extends BaseExpandableListAdapter {
  public final List<SubscriptionPaymentData.BundleFAQ> faqs;
  public final Activity activity;
  public final boolean isBundle;
  public final FirebaseAnalytics analytics;
  /**
   * Read only when isBundle is false; starts at 0, so such a list shows no groups until it is set.
   */
  public int groupCount;
  /**
   * Positions whose expansion event has been logged and that have not yet collapsed.
   */
  private final Set<Integer> loggedExpansions = new HashSet<>();

  public SubscriptionFaqAdapter(List<SubscriptionPaymentData.BundleFAQ> faqs, boolean isBundle, Activity activity) {
    this.faqs = faqs;
    this.isBundle = isBundle;
    this.activity = activity;
    analytics = FirebaseAnalytics.getInstance(activity);
    int uiMode = activity.getResources().getConfiguration().uiMode;
    CommonUtil.Companion.initActivity(activity);
  }

  @Override
  public int getGroupCount() {
    if (isBundle) return faqs == null ? 0 : faqs.size();
    else return groupCount;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Every question has exactly one answer row.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return faqs.get(groupPosition).getQuestion();
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return faqs.get(groupPosition).getAnswer();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    // Ids are positions, so they are not stable across list changes.
    return false;
  }

  @Override
  public View getGroupView(
      final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
    // Inflated on each call with no parent; when convertView is supplied, the question and arrow
    // are looked up in convertView instead.
    View groupView = LayoutInflater.from(activity).inflate(R.layout.item_view_faq_group, null, false);
    // the group layout must contain both the arrow and the question views
    int requiredId = R.id.ivArrow;
    if (ViewBindings.findChildViewById(groupView, requiredId) != null) {
      LinearLayout groupRoot = (LinearLayout) groupView;
      requiredId = R.id.tvFaqQuestion;
      if (ViewBindings.findChildViewById(groupView, requiredId) != null) {
        if (convertView == null) {
          convertView = groupRoot;
        }
        final TextView tvfaqQuestion = convertView.findViewById(R.id.tvFaqQuestion);
        if (isBundle) groupRoot.setBackgroundColor(activity.getResources().getColor(R.color.dialog_white));
        else groupRoot.setBackgroundColor(activity.getResources().getColor(R.color.course_card));
        String question = faqs.get(groupPosition).getQuestion();

        androidx.appcompat.widget.P.m(CommonUtil.Companion, question, tvfaqQuestion);
        final ImageView arrow = convertView.findViewById(R.id.ivArrow);

        // The analytics event fires the first time an expanded group is rendered, and again only
        // after that group has been collapsed.
        if (isExpanded) {
          arrow.setImageResource(R.drawable.ic_keyboard_arrow_up_20dp_orange);
          String eventLabel="";
          // Positions 0 to 11 map to fixed labels; any other expanded position logs with an empty
          // label.
          switch (groupPosition){
            case 0:  eventLabel="Sub_faq_what_is_valmerix_infinity";
              break;
            case 1:  eventLabel="Sub_faq_is_there_a_limit";
              break;
            case 2:  eventLabel="Sub_faq_what_is_level_of";
              break;
            case 3:  eventLabel="Sub_faq_does_valmerix_offer";
              break;
            case 4:  eventLabel="Sub_faq_will_all_of_the_courses";
              break;
            case 5:  eventLabel="Sub_faq_do_i_need_to_buy";
              break;
            case 6:  eventLabel="Sub_faq_should_i_join";
              break;
            case 7:  eventLabel="Sub_faq_which_all_payment";
              break;
            case 8:  eventLabel="Sub_faq_i_wasnt_able_to";
              break;
            case 9:  eventLabel="Sub_faq_can_valmerix_be_used";
              break;
            case 10:  eventLabel="Sub_faq_why_are_we_charging";
              break;
            case 11:  eventLabel="Sub_faq_what_all_is_included";
              break;
            default: eventLabel="";
              break;
          }
          // add returns false for a position already present, so redrawing a group that is still
          // open logs nothing.
          if (loggedExpansions.add(groupPosition)) {
            Bundle bundle = androidx.compose.animation.core.i0.h("Question", eventLabel);
            analytics.logEvent("Sub_faq",bundle);
          }
        } else {
          arrow.setImageResource(R.drawable.ic_arrow_down_orange);
        }

        return convertView;
      }
    }
    String resourceName = groupView.getResources().getResourceName(requiredId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getChildView(
      int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
    if (convertView == null) {
      convertView =
          LayoutInflater.from(activity).inflate(R.layout.item_view_faq_answer, viewGroup, false);
    }
    TextView tvfaqAnswer = convertView.findViewById(R.id.tvFaqAnswer);
    // Newlines become <br> before HTML parsing, because HTML collapses raw line breaks. A null
    // answer would throw here, outside the try.
    String answer = faqs.get(groupPosition).getAnswer().replaceAll("\n", "<br>");
    try {
      Spanned htmlAsSpanned = CommonUtil.Companion.fromHtml(answer);
      tvfaqAnswer.setText(CommonUtil.Companion.trimSpanned(htmlAsSpanned, htmlAsSpanned.length()));
    } catch (Exception ex) {
      tvfaqAnswer.setText(answer);
    }
    // Makes links in the spanned text respond to taps.
    tvfaqAnswer.setMovementMethod(LinkMovementMethod.getInstance());
    return convertView;
  }

  @Override
  public void onGroupCollapsed(int groupPosition) {
    super.onGroupCollapsed(groupPosition);
    // Removing a position that was never logged has no effect.
    loggedExpansions.remove(groupPosition);
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return false;
  }
}

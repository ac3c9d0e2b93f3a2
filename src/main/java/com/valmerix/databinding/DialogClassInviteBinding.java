/*
 * Serves three different layouts through one binding class: a class-invite dialog, an activity
 * list and a personalized-practice card, with layoutType recording which constructor built the
 * instance. The four generic parts hold different things per layout, TextViews or Views for
 * layouts 0 and 1 and nested bindings for layout 2, so callers must cast what the getters return
 * according to layoutType. inflate builds layout 0 and inflatePersonalized builds layout 2; layout
 * 1 is reached only through its public constructor. getRoot uses layoutType to return either the
 * ConstraintLayout or the card.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class DialogClassInviteBinding implements ViewBinding {

  // 0: class invite dialog, 1: list layout, 2: personalized practice card
  public final int layoutType;

  /**
   * Per layout: the ivCreateGroup image (0), the RecyclerView (1) or the CardView root (2).
   */
  public final View view;

  /**
   * The root in layouts 0 and 1; in layout 2 it is the cvPersonalPractice child inside the card.
   */
  public final ConstraintLayout layout;

  /**
   * Across the four parts, layout 0 holds the accept, decline, subtext and title TextViews in that
   * order; layout 1 holds tvNoChildActivity, tvSubText, personalizedGoal and dateLayout; layout 2
   * holds the test-card, level-card, revise and title bindings.
   */
  public final Object firstPart;

  public final Object secondPart;

  public final Object thirdPart;

  public final Object fourthPart;

  public DialogClassInviteBinding(
      ConstraintLayout rootView,
      ImageView ivCreateGroup,

      TextView tvAccept,

      TextView tvDecline,

      TextView tvSubText,

      TextView tvTitle) {
    this.layoutType = 0;
    this.layout = rootView;
    this.view = ivCreateGroup;
    this.firstPart = tvAccept;
    this.secondPart = tvDecline;
    this.thirdPart = tvSubText;
    this.fourthPart = tvTitle;
  }

  public static DialogClassInviteBinding inflate(LayoutInflater inflater) {
    // With a null parent, layout params declared on the XML root are not applied and the view is
    // not attached; the caller must add it somewhere itself.
    View rootView = inflater.inflate(R.layout.dialog_class_invite, null, false);

    int id;
    // Any missing child breaks out of this block, and id then names it in the exception below.
    missingId: {
      id = R.id.ivCreateGroup;
      ImageView ivCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateGroup == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new DialogClassInviteBinding((ConstraintLayout) rootView, ivCreateGroup,
          tvAccept,
          tvDecline,
          tvSubText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Layout 2; its parameters run card, inner layout, then the four nested bindings, unlike the
   * other two constructors.
   */
  public DialogClassInviteBinding(CardView rootCard, ConstraintLayout layout, CardWithTwoImagesBinding testCard, InfinityPlansBinding easyMediumHardBinding, SevenDayChallengeDialogBinding reviseBinding, TwoTextBinding titleBinding) {
    this.layoutType = 2;
    this.view = rootCard;
    this.layout = layout;
    this.firstPart = testCard;
    this.secondPart = easyMediumHardBinding;
    this.thirdPart = reviseBinding;
    this.fourthPart = titleBinding;
  }

  /**
   * Layout 1; the RecyclerView goes into view and the four Views from tvNoChildActivity onward
   * fill the parts in order.
   */
  public DialogClassInviteBinding(
      ConstraintLayout rootView,
      RecyclerView rvActivity,

      TextView textView,

      TextView tvNoChildActivity,

      TextView tvSubText,


      View personalizedGoal,

      View dateLayout) {
    this.layoutType = 1;
    this.layout = rootView;
    this.view = rvActivity;

    this.firstPart = tvNoChildActivity;

    this.secondPart = tvSubText;




    this.thirdPart = personalizedGoal;

    this.fourthPart = dateLayout;
  }

  /**
   * Inflates layout_personalizedp with no parent and validates it at three levels: direct children
   * of the root, children inside the two included cards, and two includes handed to their own bind
   * methods. Each level has its own labeled block and id variable, so the exception reports the
   * id, resolved through that level's resources, where the lookup failed.
   */
  public static DialogClassInviteBinding inflatePersonalized(LayoutInflater layoutInflater) {
    int viewId;
    View root = layoutInflater.inflate(R.layout.layout_personalizedp, null, false);

    missingId: {
      viewId = R.id.cvPersonalPractice;
      ConstraintLayout cvPersonalPractice = ViewBindings.findChildViewById(root, viewId);
      if (cvPersonalPractice == null) {
        break missingId;
      }

      viewId = R.id.dynamicTest;
      View dynamicTest = ViewBindings.findChildViewById(root, viewId);
      if (dynamicTest == null) {
        break missingId;
      }

      // innerId tracks lookups inside dynamicTest; a break from missingTestCardId reports it
      // through dynamicTest's resources.
      int innerId;
      missingTestCardId: {
        innerId = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(dynamicTest, innerId);
        if (ivArrow == null) {
          break missingTestCardId;
        }

        innerId = R.id.ivTarget;
        ImageView ivTarget = ViewBindings.findChildViewById(dynamicTest, innerId);
        if (ivTarget == null) {
          break missingTestCardId;
        }

        innerId = R.id.tv1;
        TextView tv1 = ViewBindings.findChildViewById(dynamicTest, innerId);
        if (tv1 == null) {
          break missingTestCardId;
        }

        innerId = R.id.tv2;
        TextView tv2 = ViewBindings.findChildViewById(dynamicTest, innerId);
        if (tv2 == null) {
          break missingTestCardId;
        }

        innerId = R.id.tvAttempt;
        TextView tvAttempt = ViewBindings.findChildViewById(dynamicTest, innerId);
        if (tvAttempt == null) {
          break missingTestCardId;
        }

        // dynamicTest must itself be a CardView for this cast to succeed.
        CardWithTwoImagesBinding binding0 =
            new CardWithTwoImagesBinding((CardView) dynamicTest, ivArrow,
                ivTarget);

        // Although this sits inside the test-card block, it looks up on root and writes viewId, so
        // a failure here jumps to the outermost handler rather than the test-card one.
        viewId = R.id.easyMediumHard;
        View easyMediumHard = ViewBindings.findChildViewById(root, viewId);
        if (easyMediumHard == null) {
          break missingId;
        }

        int innerId2;
        // Same validation for the easyMediumHard card, with its own id variable innerId2 and its
        // own handler.
        missingLevelCardId: {
          innerId2 = R.id.ivArrow;
          ImageView ivArrow2 = ViewBindings.findChildViewById(easyMediumHard, innerId2);
          if (ivArrow2 == null) {
            break missingLevelCardId;
          }

          innerId2 = R.id.ivTarget;
          ImageView ivTarget2 = ViewBindings.findChildViewById(easyMediumHard, innerId2);
          if (ivTarget2 == null) {
            break missingLevelCardId;
          }

          innerId2 = R.id.tv1;
          TextView tv12 = ViewBindings.findChildViewById(easyMediumHard, innerId2);
          if (tv12 == null) {
            break missingLevelCardId;
          }

          innerId2 = R.id.tv2;
          TextView tv22 = ViewBindings.findChildViewById(easyMediumHard, innerId2);
          if (tv22 == null) {
            break missingLevelCardId;
          }

          innerId2 = R.id.tvAttempt;
          TextView tvAttempt2 = ViewBindings.findChildViewById(easyMediumHard, innerId2);
          if (tvAttempt2 == null) {
            break missingLevelCardId;
          }

          InfinityPlansBinding binding1 =
              new InfinityPlansBinding((CardView) easyMediumHard, ivArrow2,
                  ivTarget2, 6);

          // As with easyMediumHard, a missing practiceRevise or title breaks to the outermost
          // handler; their children are handed to SevenDayChallengeDialogBinding.bind and
          // TwoTextBinding.bind rather than checked here.
          viewId = R.id.practiceRevise;
          View practiceRevise = ViewBindings.findChildViewById(root, viewId);
          if (practiceRevise == null) {
            break missingId;
          }
          SevenDayChallengeDialogBinding binding2 =
              SevenDayChallengeDialogBinding.bind(practiceRevise);

          viewId = R.id.title;
          View title = ViewBindings.findChildViewById(root, viewId);
          if (title == null) {
            break missingId;
          }
          TwoTextBinding binding3 = TwoTextBinding.bind(title);

          // The root must be a CardView; this cast runs only after every lookup has succeeded.
          return new DialogClassInviteBinding((CardView) root,
              cvPersonalPractice,
              binding0,
              binding1,
              binding2,
              binding3);
        }
        // Reached only when a lookup inside easyMediumHard fails.
        String missingLevelCardId = easyMediumHard.getResources().getResourceName(innerId2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLevelCardId));
      }
      // Reached only when a lookup inside dynamicTest fails; the easyMediumHard failure path has
      // already thrown before this point.
      String missingTestCardId = dynamicTest.getResources().getResourceName(innerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingTestCardId));
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Layouts 0 and 1 both return the ConstraintLayout; every other value, including 2, casts view
    // to CardView.
    switch (layoutType) {
      case 0:
        return layout;
      case 1:
        return layout;
      default:
        return (CardView) view;
    }
  }

  /**
   * Returns the raw part: a CardWithTwoImagesBinding in layout 2, the accept TextView in layout 0,
   * tvNoChildActivity in layout 1.
   */
  public Object getTestCard() {
    return firstPart;
  }

  public Object getEasyMediumHardBinding() {
    return secondPart;
  }

  public Object getReviseBinding() {
    return thirdPart;
  }

  public Object getTitleBinding() {
    return fourthPart;
  }

  /** The root card of the personalized practice layout (layout 2). */
  public CardView getPrimaryView() {
    // Throws ClassCastException in layouts 0 and 1, where view holds an ImageView or a
    // RecyclerView.
    return (CardView) view;
  }
}

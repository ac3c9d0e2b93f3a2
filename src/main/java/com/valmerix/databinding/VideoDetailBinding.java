/*
 * Binds the inflated view tree of a video-detail screen, rooted at a NestedScrollView, to typed
 * fields so callers can reach its cards, icons, rows, lists and labels without searching by id.
 * The static bind walks the tree in a fixed order and requires each listed id to exist below the
 * root, including several it checks only for presence. It builds a nested ContentActionsBinding
 * from the children of the playStoreRate view partway through the walk. The first missing id stops
 * the walk with a NullPointerException naming that id; otherwise the constructor stores every
 * found view in a final field. The extra accessors either return one of those fields under another
 * name or search the tree again by id on each call.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds references only: it inflates nothing and attaches nothing, so the layout must already be
 * inflated when bind receives its root. Instances come from bind or from the public constructor.
 * Every view field is public, final and set once in the constructor, so a binding stays tied to
 * the tree it was built from, and a new inflation needs a new instance.
 */
public final class VideoDetailBinding implements ViewBinding {
    /**
     * Card found under R.id.cvAboutText. It is the first view bind keeps, searched right after the
     * presence-only R.id.clOtherOp, so a layout missing clOtherOp reports that id before this card
     * is ever looked up.
     */
    @NonNull
    public final CardView cvAboutText;

    /**
     * Card under R.id.cvTimeLine. bind casts the lookup result to CardView, so a layout that puts
     * this id on another widget class makes bind throw ClassCastException rather than the
     * missing-view NullPointerException.
     */
    @NonNull
    public final CardView cvTimeLine;

    /**
     * Card under R.id.cvViewAllUpNext. getTvViewAll returns this same reference, so changes made
     * through either name act on one card.
     */
    @NonNull
    public final CardView cvViewAllUpNext;

    /**
     * Card under R.id.cvViewMoreOthers. bind separately requires R.id.tvViewMoreOthers to exist
     * but keeps no field for it, so code that needs that label must search for it by id.
     */
    @NonNull
    public final CardView cvViewMoreOthers;

    /**
     * Icon under R.id.ivAddToCal. Its row llAddToCal is kept as well, while the label
     * R.id.tvAddToCal is only checked for presence in bind and is dropped.
     */
    @NonNull
    public final ImageView ivAddToCal;

    /**
     * Icon under R.id.ivArr, also returned by getLlArrow; both names give the identical object.
     */
    @NonNull
    public final ImageView ivArr;

    /**
     * Icon under R.id.ivAsk. Its row is the field llAsk, which getLlAskDoubt also returns, and its
     * label is reachable only through getTvAsk, which searches the tree on every call.
     */
    @NonNull
    public final ImageView ivAsk;

    /**
     * Icon under R.id.ivAskVideo, an id separate from R.id.ivAsk. bind requires both, so a layout
     * that keeps only one of them fails to bind.
     */
    @NonNull
    public final ImageView ivAskVideo;

    /**
     * Icon under R.id.ivBackToCourseVideo. bind also requires the row R.id.llBackToCourseVideo and
     * the label R.id.tvBackToCourseVideo, but neither becomes a field.
     */
    @NonNull
    public final ImageView ivBackToCourseVideo;

    /**
     * Icon under R.id.ivBookmark, kept together with the row llBookMark and the label tvBookmark.
     * The row's id is spelled with a capital M, so the three ids do not share one spelling and
     * layouts must match each exactly.
     */
    @NonNull
    public final ImageView ivBookmark;

    /**
     * Icon under R.id.ivDownload. The row llDownload is kept and the label R.id.tvDownload is only
     * checked; all three must exist for bind to return.
     */
    @NonNull
    public final ImageView ivDownload;

    /**
     * Icon under R.id.ivNeed. Its row R.id.llNeed and label R.id.tvNeed are checked in bind but
     * not stored, so only this icon is reachable from the binding.
     */
    @NonNull
    public final ImageView ivNeed;

    /**
     * Icon under R.id.ivNeedVideo. As with ivNeed, the matching row and label ids are required by
     * bind but exposed through no field or accessor.
     */
    @NonNull
    public final ImageView ivNeedVideo;

    /**
     * Icon under R.id.ivRate. The label tvRate is kept, while the row R.id.llRate and a second
     * label id, R.id.tvRating, are presence-only checks.
     */
    @NonNull
    public final ImageView ivRate;

    /**
     * Icon under R.id.ivReferAndEarn. Its row llReferAndEarn and its label tvReferAndEarn are also
     * kept, so all three parts of this entry are reachable as fields.
     */
    @NonNull
    public final ImageView ivReferAndEarn;

    /**
     * Icon under R.id.ivReport. The row llReport is kept; the label R.id.tvReport is only checked
     * in bind.
     */
    @NonNull
    public final ImageView ivReport;

    /**
     * Icon under R.id.ivReport2, a separate id from R.id.ivReport. Its row R.id.llReport2 and
     * label R.id.tvReport2 must exist for bind to succeed, but only this icon is kept.
     */
    @NonNull
    public final ImageView ivReport2;

    /**
     * Icon under R.id.ivSave, kept alongside the row llSave and the label tvSave.
     */
    @NonNull
    public final ImageView ivSave;

    /**
     * Icon under R.id.ivSaveVideo. The row R.id.llSaveVideo and label R.id.tvSaveVideo are
     * required by bind yet not kept.
     */
    @NonNull
    public final ImageView ivSaveVideo;

    /**
     * Icon under R.id.ivShare. bind also requires the rows R.id.llShare and R.id.llShareBar and
     * the label R.id.tvShare, none of which is stored.
     */
    @NonNull
    public final ImageView ivShare;

    /**
     * Icon under R.id.ivShare1, a different id from R.id.ivShare. Both are required and both are
     * kept, so callers must pick between them by field name.
     */
    @NonNull
    public final ImageView ivShare1;

    /**
     * Icon under R.id.ivSwitchPlayer. Its row R.id.llSwitchPlayer and label R.id.tvSwitchPlayer
     * are presence-only checks in bind.
     */
    @NonNull
    public final ImageView ivSwitchPlayer;

    /**
     * Found under R.id.ivTextUserImage and cast to RoundedImageView from the makeramen library, so
     * that id must sit on that widget class or a subclass; a plain ImageView there makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivTextUserImage;

    /**
     * Icon under R.id.ivTimeLine, spelled with a capital L. The card cvTimeLine, the row
     * llTimeLine and the list rvVideoTimeline are separate ids, and bind requires each of them.
     */
    @NonNull
    public final ImageView ivTimeLine;

    /**
     * Icon under R.id.ivUnlock. Together with llUnlockAll and tvUnlockAll, all three views of this
     * entry are kept as fields.
     */
    @NonNull
    public final ImageView ivUnlock;

    /**
     * Row under R.id.llAddToCal. bind casts the result to LinearLayout, so any other ViewGroup
     * class at that id ends bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout llAddToCal;

    /**
     * Row under R.id.llAsk, also returned by getLlAskDoubt.
     */
    @NonNull
    public final LinearLayout llAsk;

    /**
     * Row under R.id.llAskVideo. Its label R.id.tvAskVideo is required by bind but kept nowhere.
     */
    @NonNull
    public final LinearLayout llAskVideo;

    /**
     * Row under R.id.llAuthorData, searched immediately before llAuthorDetail, so when both are
     * missing the error names llAuthorData.
     */
    @NonNull
    public final LinearLayout llAuthorData;

    /**
     * Row under R.id.llAuthorDetail, also returned by getLlFollowAuthor. It is searched just
     * before the presence-only R.id.llBackToCourseVideo.
     */
    @NonNull
    public final LinearLayout llAuthorDetail;

    /**
     * Row under R.id.llBookMark with a capital M, a spelling different from ivBookmark and
     * tvBookmark; a layout that uses the lower-case form would not satisfy this lookup.
     */
    @NonNull
    public final LinearLayout llBookMark;

    /**
     * Row under R.id.llDisclaimer. Its two labels, R.id.tvDisclaimer and R.id.tvDisclaimerLabel,
     * are checked in bind but are later reachable only through getTvDisclaimer and
     * getTvDisclaimerLabel, each of which searches again.
     */
    @NonNull
    public final LinearLayout llDisclaimer;

    /**
     * Row under R.id.llDownload. It is searched just before three presence-only rows, R.id.llNeed,
     * R.id.llNeedVideo and R.id.llOtherOptions.
     */
    @NonNull
    public final LinearLayout llDownload;

    /**
     * Found under R.id.llPremiumPrice and typed as ConstraintLayout, although the other ll ids
     * here are cast to LinearLayout; the cast in bind follows this type, not the prefix.
     * getOfferLayout returns this same view.
     */
    @NonNull
    public final ConstraintLayout llPremiumPrice;

    /**
     * Row under R.id.llReferAndEarn, searched right after the presence-only R.id.llRate, so a
     * missing llRate is reported before this row is checked.
     */
    @NonNull
    public final LinearLayout llReferAndEarn;

    /**
     * Row under R.id.llRemainingOtherOptions, an id separate from R.id.llOtherOptions, which bind
     * checks but does not keep.
     */
    @NonNull
    public final LinearLayout llRemainingOtherOptions;

    /**
     * Row under R.id.llReport. The next lookup in bind is the presence-only R.id.llReport2.
     */
    @NonNull
    public final LinearLayout llReport;

    /**
     * Row under R.id.llSave, searched between the presence-only R.id.llReport2 and
     * R.id.llSaveVideo.
     */
    @NonNull
    public final LinearLayout llSave;

    /**
     * Row under R.id.llShareWithFriends. Its label R.id.tvShareWithFriends is required by bind but
     * not stored.
     */
    @NonNull
    public final LinearLayout llShareWithFriends;

    /**
     * Row under R.id.llTimeLine, separate from the card cvTimeLine and from the list
     * rvVideoTimeline; bind requires all three.
     */
    @NonNull
    public final LinearLayout llTimeLine;

    /**
     * Row under R.id.llUnlockAll, the last row kept before the presence-only R.id.lll and
     * R.id.lrViewPlan checks.
     */
    @NonNull
    public final LinearLayout llUnlockAll;

    /**
     * Nested binding that bind builds from the view at R.id.playStoreRate and that view's own
     * required children, rather than from a single lookup. The playStoreRate view must be a
     * LinearLayout, because bind casts it to one when passing it as the nested root.
     */
    @NonNull
    public final ContentActionsBinding contentActions;

    /**
     * List under R.id.rvUpnext, also returned by getRvUpNext. This class only holds the reference;
     * it sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvUpnext;

    /**
     * List under R.id.rvVideoTimeline. This class configures nothing on it; the binding only
     * guarantees that it exists.
     */
    @NonNull
    public final RecyclerView rvVideoTimeline;

    /**
     * Label under R.id.tvBookmark, the first label kept after a run of five presence-only label
     * checks, from tvAddToCal to tvBackToCourseVideo.
     */
    @NonNull
    public final TextView tvBookmark;

    /**
     * Label under R.id.tvPmonthPrice, also returned by getTvOfferPrice. It is searched right after
     * the presence-only R.id.tvPerMonthCost, which is a different id.
     */
    @NonNull
    public final TextView tvPmonthPrice;

    /**
     * Label under R.id.tvRate, distinct from the presence-only R.id.tvRating and from the field
     * tvTextRating.
     */
    @NonNull
    public final TextView tvRate;

    /**
     * Label under R.id.tvReferAndEarn, searched after the presence-only R.id.tvRating, so a
     * missing tvRating is reported first.
     */
    @NonNull
    public final TextView tvReferAndEarn;

    /**
     * Label under R.id.tvSave, searched after the presence-only R.id.tvReport and R.id.tvReport2.
     */
    @NonNull
    public final TextView tvSave;

    /**
     * Label under R.id.tvTextRating, an id distinct from both tvRate and R.id.tvRating.
     */
    @NonNull
    public final TextView tvTextRating;

    /**
     * Label under R.id.tvTextUserName, searched right after tvTextRating and right before
     * tvTextViews.
     */
    @NonNull
    public final TextView tvTextUserName;

    /**
     * Label under R.id.tvTextViews, separate from the presence-only R.id.tvViews that bind checks
     * near the end.
     */
    @NonNull
    public final TextView tvTextViews;

    /**
     * Label under R.id.tvTimeline with a lower-case l. bind also requires R.id.tvTimeLine with a
     * capital L, a different id that is not stored; both exist in R, so mixing them up still
     * compiles but reaches a different view.
     */
    @NonNull
    public final TextView tvTimeline;

    /**
     * Label under R.id.tvUnlockAll, searched right after tvTimeline.
     */
    @NonNull
    public final TextView tvUnlockAll;

    /**
     * Label under R.id.tvUpnext, also returned by getUpNextTitle.
     */
    @NonNull
    public final TextView tvUpnext;

    /**
     * Label under R.id.tvViewMoreTimeline. bind checks R.id.tvViewMoreOthers just before it and
     * R.id.tvViewPlans and R.id.tvViews after it, without storing any of them.
     */
    @NonNull
    public final TextView tvViewMoreTimeline;

    /**
     * Untyped View under R.id.vvClickArea. bind applies no cast, so any widget class at that id
     * satisfies the lookup.
     */
    @NonNull
    public final View vvClickArea;

    /**
     * Untyped View under R.id.vvarc, the last lookup in bind; once it is found the constructor
     * runs.
     */
    @NonNull
    public final View vvarc;

    /**
     * The root that bind receives, cast to NestedScrollView. getRoot, getRootView, getRatingLayout
     * and getContainerRatingFeedback all read it.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * bind sets this from the same rootView cast as rootScrollView, so when built by bind both
     * fields refer to one object. getLlScrollV returns it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    public VideoDetailBinding(@NonNull NestedScrollView rootScrollView, @NonNull CardView cvAboutText,
            @NonNull CardView cvTimeLine, @NonNull CardView cvViewAllUpNext, @NonNull CardView cvViewMoreOthers,
            @NonNull ImageView ivAddToCal, @NonNull ImageView ivArr, @NonNull ImageView ivAsk,
            @NonNull ImageView ivAskVideo, @NonNull ImageView ivBackToCourseVideo, @NonNull ImageView ivBookmark,
            @NonNull ImageView ivDownload, @NonNull ImageView ivNeed, @NonNull ImageView ivNeedVideo,
            @NonNull ImageView ivRate, @NonNull ImageView ivReferAndEarn, @NonNull ImageView ivReport,
            @NonNull ImageView ivReport2, @NonNull ImageView ivSave, @NonNull ImageView ivSaveVideo,
            @NonNull ImageView ivShare, @NonNull ImageView ivShare1, @NonNull ImageView ivSwitchPlayer,
            @NonNull RoundedImageView ivTextUserImage, @NonNull ImageView ivTimeLine, @NonNull ImageView ivUnlock,
            @NonNull LinearLayout llAddToCal, @NonNull LinearLayout llAsk, @NonNull LinearLayout llAskVideo,
            @NonNull LinearLayout llAuthorData, @NonNull LinearLayout llAuthorDetail,
            @NonNull LinearLayout llBookMark, @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llDownload,
            @NonNull ConstraintLayout llPremiumPrice, @NonNull LinearLayout llReferAndEarn,
            @NonNull LinearLayout llRemainingOtherOptions, @NonNull LinearLayout llReport,
            @NonNull LinearLayout llSave, @NonNull LinearLayout llShareWithFriends,
            @NonNull LinearLayout llTimeLine, @NonNull LinearLayout llUnlockAll,
            @NonNull NestedScrollView scrollView, @NonNull ContentActionsBinding contentActions,
            @NonNull RecyclerView rvUpnext, @NonNull RecyclerView rvVideoTimeline, @NonNull TextView tvBookmark,
            @NonNull TextView tvPmonthPrice, @NonNull TextView tvRate, @NonNull TextView tvReferAndEarn,
            @NonNull TextView tvSave, @NonNull TextView tvTextRating, @NonNull TextView tvTextUserName,
            @NonNull TextView tvTextViews, @NonNull TextView tvTimeline, @NonNull TextView tvUnlockAll,
            @NonNull TextView tvUpnext, @NonNull TextView tvViewMoreTimeline, @NonNull View vvClickArea,
            @NonNull View vvarc) {
        // The root comes first in the parameter list, matching the first argument bind passes.
        this.rootScrollView = rootScrollView;
        this.cvAboutText = cvAboutText;
        this.cvTimeLine = cvTimeLine;
        this.cvViewAllUpNext = cvViewAllUpNext;
        this.cvViewMoreOthers = cvViewMoreOthers;
        this.ivAddToCal = ivAddToCal;
        this.ivArr = ivArr;
        this.ivAsk = ivAsk;
        this.ivAskVideo = ivAskVideo;
        this.ivBackToCourseVideo = ivBackToCourseVideo;
        this.ivBookmark = ivBookmark;
        this.ivDownload = ivDownload;
        this.ivNeed = ivNeed;
        this.ivNeedVideo = ivNeedVideo;
        this.ivRate = ivRate;
        this.ivReferAndEarn = ivReferAndEarn;
        this.ivReport = ivReport;
        this.ivReport2 = ivReport2;
        this.ivSave = ivSave;
        this.ivSaveVideo = ivSaveVideo;
        this.ivShare = ivShare;
        this.ivShare1 = ivShare1;
        this.ivSwitchPlayer = ivSwitchPlayer;
        this.ivTextUserImage = ivTextUserImage;
        this.ivTimeLine = ivTimeLine;
        this.ivUnlock = ivUnlock;
        this.llAddToCal = llAddToCal;
        this.llAsk = llAsk;
        this.llAskVideo = llAskVideo;
        this.llAuthorData = llAuthorData;
        this.llAuthorDetail = llAuthorDetail;
        this.llBookMark = llBookMark;
        this.llDisclaimer = llDisclaimer;
        this.llDownload = llDownload;
        this.llPremiumPrice = llPremiumPrice;
        this.llReferAndEarn = llReferAndEarn;
        this.llRemainingOtherOptions = llRemainingOtherOptions;
        this.llReport = llReport;
        this.llSave = llSave;
        this.llShareWithFriends = llShareWithFriends;
        this.llTimeLine = llTimeLine;
        this.llUnlockAll = llUnlockAll;
        // In bind this argument is the same object as rootScrollView; the constructor does not
        // compare the two.
        this.scrollView = scrollView;
        this.contentActions = contentActions;
        this.rvUpnext = rvUpnext;
        this.rvVideoTimeline = rvVideoTimeline;
        this.tvBookmark = tvBookmark;
        this.tvPmonthPrice = tvPmonthPrice;
        this.tvRate = tvRate;
        this.tvReferAndEarn = tvReferAndEarn;
        this.tvSave = tvSave;
        this.tvTextRating = tvTextRating;
        this.tvTextUserName = tvTextUserName;
        this.tvTextViews = tvTextViews;
        this.tvTimeline = tvTimeline;
        this.tvUnlockAll = tvUnlockAll;
        this.tvUpnext = tvUpnext;
        this.tvViewMoreTimeline = tvViewMoreTimeline;
        this.vvClickArea = vvClickArea;
        this.vvarc = vvarc;
    }

    /**
     * Each step writes the id it is about to search into the local id, or into childId inside
     * playStoreRate, before the lookup. When a lookup returns null, that variable still holds the
     * missing id for the error message. Every lookup is a separate search of the subtree, and each
     * is made only after all earlier ones succeeded.
     */
    @NonNull
    public static VideoDetailBinding bind(@NonNull View rootView) {
        // Starts with R.id.clOtherOp, a presence-only check: the result is cast and compared with
        // null but never stored. If the layout lacks it, id still holds this value when control
        // reaches the shared error, which then names clOtherOp.
        int id = R.id.clOtherOp;
        // Any missing view of the outer layout breaks out to the shared error below.
        missingView: {
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, so an id placed on the root would not be found
            // here. When two views share an id, the first match in traversal order is the one
            // bound.
            if(((ConstraintLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.cvAboutText;
                // The pattern used from here on: assign the next id, search, keep the typed result
                // in a local, and nest the remaining steps inside the non-null branch. A null
                // result skips all inner code, so later ids are never searched. Example: if both
                // ivAsk and llAsk are missing, the search stops at ivAsk, and only ivAsk is
                // reported.
                CardView cvAboutText = (CardView)ViewBindings.findChildViewById(rootView, id);
                if(cvAboutText != null) {
                    id = R.id.cvTimeLine;
                    CardView cvTimeLine = (CardView)ViewBindings.findChildViewById(rootView, id);
                    if(cvTimeLine != null) {
                        id = R.id.cvViewAllUpNext;
                        CardView cvViewAllUpNext = (CardView)ViewBindings.findChildViewById(rootView, id);
                        if(cvViewAllUpNext != null) {
                            id = R.id.cvViewMoreOthers;
                            CardView cvViewMoreOthers = (CardView)ViewBindings.findChildViewById(rootView, id);
                            if(cvViewMoreOthers != null) {
                                id = R.id.ivAddToCal;
                                ImageView ivAddToCal = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if(ivAddToCal != null) {
                                    id = R.id.ivArr;
                                    ImageView ivArr = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if(ivArr != null) {
                                        id = R.id.ivAsk;
                                        ImageView ivAsk = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if(ivAsk != null) {
                                            id = R.id.ivAskVideo;
                                            ImageView ivAskVideo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                            if(ivAskVideo != null) {
                                                id = R.id.ivBackToCourseVideo;
                                                ImageView ivBackToCourseVideo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if(ivBackToCourseVideo != null) {
                                                    id = R.id.ivBookmark;
                                                    ImageView ivBookmark = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                    if(ivBookmark != null) {
                                                        id = R.id.ivDownload;
                                                        ImageView ivDownload = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                        if(ivDownload != null) {
                                                            id = R.id.ivNeed;
                                                            ImageView ivNeed = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                            if(ivNeed != null) {
                                                                id = R.id.ivNeedVideo;
                                                                ImageView ivNeedVideo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                if(ivNeedVideo != null) {
                                                                    id = R.id.ivRate;
                                                                    ImageView ivRate = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                    if(ivRate != null) {
                                                                        id = R.id.ivReferAndEarn;
                                                                        ImageView ivReferAndEarn = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                        if(ivReferAndEarn != null) {
                                                                            id = R.id.ivReport;
                                                                            ImageView ivReport = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                            if(ivReport != null) {
                                                                                id = R.id.ivReport2;
                                                                                // findViewById does not look at visibility, so a
                                                                                // view that is hidden or gone still satisfies these
                                                                                // checks; only its absence from the tree makes bind
                                                                                // fail.
                                                                                ImageView ivReport2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                if(ivReport2 != null) {
                                                                                    id = R.id.ivSave;
                                                                                    ImageView ivSave = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if(ivSave != null) {
                                                                                        id = R.id.ivSaveVideo;
                                                                                        ImageView ivSaveVideo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                        if(ivSaveVideo != null) {
                                                                                            id = R.id.ivShare;
                                                                                            ImageView ivShare = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                            if(ivShare != null) {
                                                                                                id = R.id.ivShare1;
                                                                                                ImageView ivShare1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if(ivShare1 != null) {
                                                                                                    id = R.id.ivSwitchPlayer;
                                                                                                    ImageView ivSwitchPlayer = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                    if(ivSwitchPlayer != null) {
                                                                                                        id = R.id.ivTextUserImage;
                                                                                                        // The cast targets RoundedImageView. A view of
                                                                                                        // another class at this id raises ClassCastException
                                                                                                        // here, and that exception leaves bind instead of
                                                                                                        // the missing-view NullPointerException.
                                                                                                        RoundedImageView ivTextUserImage = (RoundedImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if(ivTextUserImage != null) {
                                                                                                            id = R.id.ivTimeLine;
                                                                                                            ImageView ivTimeLine = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if(ivTimeLine != null) {
                                                                                                                id = R.id.ivUnlock;
                                                                                                                ImageView ivUnlock = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if(ivUnlock != null) {
                                                                                                                    id = R.id.llAddToCal;
                                                                                                                    // From here the lookups move from icons to rows.
                                                                                                                    // This is only search order, and a missing row is
                                                                                                                    // reported only if every icon before it was found.
                                                                                                                    LinearLayout llAddToCal = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if(llAddToCal != null) {
                                                                                                                        id = R.id.llAsk;
                                                                                                                        LinearLayout llAsk = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if(llAsk != null) {
                                                                                                                            id = R.id.llAskVideo;
                                                                                                                            LinearLayout llAskVideo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if(llAskVideo != null) {
                                                                                                                                id = R.id.llAuthorData;
                                                                                                                                LinearLayout llAuthorData = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if(llAuthorData != null) {
                                                                                                                                    id = R.id.llAuthorDetail;
                                                                                                                                    LinearLayout llAuthorDetail = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if(llAuthorDetail != null) {
                                                                                                                                        // The first of several presence-only row checks. As
                                                                                                                                        // with clOtherOp, the result is discarded, so these
                                                                                                                                        // ids must exist for bind to succeed but never
                                                                                                                                        // become fields.
                                                                                                                                        id = R.id.llBackToCourseVideo;
                                                                                                                                        if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                            id = R.id.llBookMark;
                                                                                                                                            LinearLayout llBookMark = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if(llBookMark != null) {
                                                                                                                                                id = R.id.llDisclaimer;
                                                                                                                                                LinearLayout llDisclaimer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if(llDisclaimer != null) {
                                                                                                                                                    id = R.id.llDownload;
                                                                                                                                                    LinearLayout llDownload = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if(llDownload != null) {
                                                                                                                                                        id = R.id.llNeed;
                                                                                                                                                        // llNeed, llNeedVideo and llOtherOptions are three
                                                                                                                                                        // consecutive presence-only checks; none of them
                                                                                                                                                        // outlasts this method.
                                                                                                                                                        if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                            id = R.id.llNeedVideo;
                                                                                                                                                            if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                id = R.id.llOtherOptions;
                                                                                                                                                                if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                    id = R.id.llPremiumPrice;
                                                                                                                                                                    // Cast to ConstraintLayout, while the neighbouring
                                                                                                                                                                    // ll lookups cast to LinearLayout; each cast must
                                                                                                                                                                    // match the widget class that the layout places at
                                                                                                                                                                    // that id.
                                                                                                                                                                    ConstraintLayout llPremiumPrice = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if(llPremiumPrice != null) {
                                                                                                                                                                        id = R.id.llRate;
                                                                                                                                                                        if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                            id = R.id.llReferAndEarn;
                                                                                                                                                                            LinearLayout llReferAndEarn = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if(llReferAndEarn != null) {
                                                                                                                                                                                id = R.id.llRemainingOtherOptions;
                                                                                                                                                                                LinearLayout llRemainingOtherOptions = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if(llRemainingOtherOptions != null) {
                                                                                                                                                                                    id = R.id.llReport;
                                                                                                                                                                                    LinearLayout llReport = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if(llReport != null) {
                                                                                                                                                                                        id = R.id.llReport2;
                                                                                                                                                                                        // R.id.llReport2 is presence-only; the stored row
                                                                                                                                                                                        // llSave follows it.
                                                                                                                                                                                        if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                            id = R.id.llSave;
                                                                                                                                                                                            LinearLayout llSave = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if(llSave != null) {
                                                                                                                                                                                                id = R.id.llSaveVideo;
                                                                                                                                                                                                // llSaveVideo, llShare and llShareBar are
                                                                                                                                                                                                // consecutive presence-only checks, all cast to
                                                                                                                                                                                                // LinearLayout.
                                                                                                                                                                                                if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                    id = R.id.llShare;
                                                                                                                                                                                                    if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                        id = R.id.llShareBar;
                                                                                                                                                                                                        if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                            id = R.id.llShareWithFriends;
                                                                                                                                                                                                            LinearLayout llShareWithFriends = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if(llShareWithFriends != null) {
                                                                                                                                                                                                                id = R.id.llSwitchPlayer;
                                                                                                                                                                                                                // R.id.llSwitchPlayer is presence-only and sits
                                                                                                                                                                                                                // between the stored rows llShareWithFriends and
                                                                                                                                                                                                                // llTimeLine.
                                                                                                                                                                                                                if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                    id = R.id.llTimeLine;
                                                                                                                                                                                                                    LinearLayout llTimeLine = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if(llTimeLine != null) {
                                                                                                                                                                                                                        id = R.id.llUnlockAll;
                                                                                                                                                                                                                        LinearLayout llUnlockAll = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if(llUnlockAll != null) {
                                                                                                                                                                                                                            // R.id.lll and R.id.lrViewPlan, the next two checks,
                                                                                                                                                                                                                            // are both presence-only and both cast to
                                                                                                                                                                                                                            // LinearLayout.
                                                                                                                                                                                                                            id = R.id.lll;
                                                                                                                                                                                                                            if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                id = R.id.lrViewPlan;
                                                                                                                                                                                                                                if(((LinearLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                    // Taken straight from rootView with no search; the
                                                                                                                                                                                                                                    // cast requires the root to be a NestedScrollView.
                                                                                                                                                                                                                                    // It runs only after every preceding lookup
                                                                                                                                                                                                                                    // succeeded, so a wrong root type shows up after the
                                                                                                                                                                                                                                    // earlier ids pass, and as ClassCastException rather
                                                                                                                                                                                                                                    // than the missing-view error.
                                                                                                                                                                                                                                    NestedScrollView scrollView = (NestedScrollView)rootView;
                                                                                                                                                                                                                                    // playStoreRate becomes the root of the nested
                                                                                                                                                                                                                                    // ContentActionsBinding. If it is missing, id still
                                                                                                                                                                                                                                    // equals R.id.playStoreRate and the shared error at
                                                                                                                                                                                                                                    // the bottom names it.
                                                                                                                                                                                                                                    id = R.id.playStoreRate;
                                                                                                                                                                                                                                    View playStoreRate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    // The view is kept as a plain View here; its
                                                                                                                                                                                                                                    // LinearLayout cast happens only when the nested
                                                                                                                                                                                                                                    // binding is built, after all its children have been
                                                                                                                                                                                                                                    // found.
                                                                                                                                                                                                                                    if(playStoreRate != null) {
                                                                                                                                                                                                                                        // From here until the nested binding is built,
                                                                                                                                                                                                                                        // lookups use childId and search below playStoreRate
                                                                                                                                                                                                                                        // instead of rootView, while id stays at
                                                                                                                                                                                                                                        // R.id.playStoreRate. Keeping the two variables
                                                                                                                                                                                                                                        // apart lets the inner failure path report the
                                                                                                                                                                                                                                        // child's name.
                                                                                                                                                                                                                                        int childId = R.id.etComment;
                                                                                                                                                                                                                                        // The EditText is searched under playStoreRate, so a
                                                                                                                                                                                                                                        // view with R.id.etComment elsewhere in the outer
                                                                                                                                                                                                                                        // tree does not satisfy this check.
                                                                                                                                                                                                                                        EditText etComment = (EditText)ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                        if(etComment != null) {
                                                                                                                                                                                                                                            childId = R.id.excellentRating;
                                                                                                                                                                                                                                            // Only the view is found here; the nested binding
                                                                                                                                                                                                                                            // for it is created once the null check passes.
                                                                                                                                                                                                                                            View excellentRatingView = ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                            if(excellentRatingView != null) {
                                                                                                                                                                                                                                                // FeedbackCardBinding.bindFeedbackLayout receives
                                                                                                                                                                                                                                                // the found view, and its result goes straight into
                                                                                                                                                                                                                                                // the nested binding. It runs before llComment and
                                                                                                                                                                                                                                                // the later children are checked, so if one of those
                                                                                                                                                                                                                                                // is missing this result is discarded.
                                                                                                                                                                                                                                                FeedbackCardBinding excellentRating = FeedbackCardBinding.bindFeedbackLayout(excellentRatingView);
                                                                                                                                                                                                                                                childId = R.id.llComment;
                                                                                                                                                                                                                                                LinearLayout llComment = (LinearLayout)ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                                // llComment and llFeedback are both searched under
                                                                                                                                                                                                                                                // playStoreRate, and both are passed into the nested
                                                                                                                                                                                                                                                // binding.
                                                                                                                                                                                                                                                if(llComment != null) {
                                                                                                                                                                                                                                                    childId = R.id.llFeedback;
                                                                                                                                                                                                                                                    LinearLayout llFeedback = (LinearLayout)ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                                    if(llFeedback != null) {
                                                                                                                                                                                                                                                        childId = R.id.rating;
                                                                                                                                                                                                                                                        // The same two-step pattern as excellentRating: find
                                                                                                                                                                                                                                                        // the view under playStoreRate, then wrap it with
                                                                                                                                                                                                                                                        // RatingOrImageBinding.bindRating.
                                                                                                                                                                                                                                                        View ratingView = ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                                        if(ratingView != null) {
                                                                                                                                                                                                                                                            RatingOrImageBinding rating = RatingOrImageBinding.bindRating(ratingView);
                                                                                                                                                                                                                                                            childId = R.id.rbAverage;
                                                                                                                                                                                                                                                            // The three RadioButtons rbAverage, rbExcellent and
                                                                                                                                                                                                                                                            // rbPoor are presence-only: each must exist under
                                                                                                                                                                                                                                                            // playStoreRate, but none is passed to
                                                                                                                                                                                                                                                            // ContentActionsBinding. Only their RadioGroup,
                                                                                                                                                                                                                                                            // rgRating, is kept.
                                                                                                                                                                                                                                                            if(((RadioButton)ViewBindings.findChildViewById(playStoreRate, childId)) != null) {
                                                                                                                                                                                                                                                                childId = R.id.rbExcellent;
                                                                                                                                                                                                                                                                if(((RadioButton)ViewBindings.findChildViewById(playStoreRate, childId)) != null) {
                                                                                                                                                                                                                                                                    childId = R.id.rbPoor;
                                                                                                                                                                                                                                                                    if(((RadioButton)ViewBindings.findChildViewById(playStoreRate, childId)) != null) {
                                                                                                                                                                                                                                                                        childId = R.id.rgRating;
                                                                                                                                                                                                                                                                        // rgRating is searched under playStoreRate like the
                                                                                                                                                                                                                                                                        // buttons. This code requires the buttons only to be
                                                                                                                                                                                                                                                                        // somewhere under playStoreRate, not inside this
                                                                                                                                                                                                                                                                        // group.
                                                                                                                                                                                                                                                                        RadioGroup rgRating = (RadioGroup)ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                                                        if(rgRating != null) {
                                                                                                                                                                                                                                                                            childId = R.id.tvFeedbackTitle;
                                                                                                                                                                                                                                                                            TextView tvFeedbackTitle = (TextView)ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                                                            if(tvFeedbackTitle != null) {
                                                                                                                                                                                                                                                                                childId = R.id.tvSubmit;
                                                                                                                                                                                                                                                                                // tvSubmit is the last required child of
                                                                                                                                                                                                                                                                                // playStoreRate; once it is found, the nested
                                                                                                                                                                                                                                                                                // binding can be built.
                                                                                                                                                                                                                                                                                TextView tvSubmit = (TextView)ViewBindings.findChildViewById(playStoreRate, childId);
                                                                                                                                                                                                                                                                                if(tvSubmit != null) {
                                                                                                                                                                                                                                                                                    // Casts playStoreRate to LinearLayout for the nested
                                                                                                                                                                                                                                                                                    // root, so that view must be a LinearLayout or this
                                                                                                                                                                                                                                                                                    // line throws ClassCastException. The arguments
                                                                                                                                                                                                                                                                                    // follow ContentActionsBinding's constructor order.
                                                                                                                                                                                                                                                                                    ContentActionsBinding contentActions = new ContentActionsBinding(((LinearLayout)playStoreRate), etComment, excellentRating, llComment, llFeedback, rating, rgRating, tvFeedbackTitle, tvSubmit);
                                                                                                                                                                                                                                                                                    // Lookups switch back to id and rootView. From here
                                                                                                                                                                                                                                                                                    // a missing view reaches the break below the chain
                                                                                                                                                                                                                                                                                    // rather than the inner error, because this code
                                                                                                                                                                                                                                                                                    // sits inside the innermost successful playStoreRate
                                                                                                                                                                                                                                                                                    // branch.
                                                                                                                                                                                                                                                                                    id = R.id.rvUpnext;
                                                                                                                                                                                                                                                                                    RecyclerView rvUpnext = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if(rvUpnext != null) {
                                                                                                                                                                                                                                                                                        id = R.id.rvVideoTimeline;
                                                                                                                                                                                                                                                                                        RecyclerView rvVideoTimeline = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if(rvVideoTimeline != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tvAddToCal;
                                                                                                                                                                                                                                                                                            // The labels tvAddToCal, tvAsk, tvAskVideo, tvAuthor
                                                                                                                                                                                                                                                                                            // and tvBackToCourseVideo are checked one after
                                                                                                                                                                                                                                                                                            // another and dropped; of these, only tvAsk can be
                                                                                                                                                                                                                                                                                            // reached later, through getTvAsk.
                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                id = R.id.tvAsk;
                                                                                                                                                                                                                                                                                                if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.tvAskVideo;
                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.tvAuthor;
                                                                                                                                                                                                                                                                                                        if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tvBackToCourseVideo;
                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.tvBookmark;
                                                                                                                                                                                                                                                                                                                // tvBookmark is the first label in this run that is
                                                                                                                                                                                                                                                                                                                // kept as a field.
                                                                                                                                                                                                                                                                                                                TextView tvBookmark = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if(tvBookmark != null) {
                                                                                                                                                                                                                                                                                                                    // tvDisclaimer and tvDisclaimerLabel are checked
                                                                                                                                                                                                                                                                                                                    // here but not stored; getTvDisclaimer and
                                                                                                                                                                                                                                                                                                                    // getTvDisclaimerLabel search for them again on each
                                                                                                                                                                                                                                                                                                                    // call.
                                                                                                                                                                                                                                                                                                                    id = R.id.tvDisclaimer;
                                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.tvDisclaimerLabel;
                                                                                                                                                                                                                                                                                                                        if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.tvDownload;
                                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tvNeed;
                                                                                                                                                                                                                                                                                                                                // tvNeed, tvNeedVideo and tvOtherOptions are
                                                                                                                                                                                                                                                                                                                                // presence-only, like the rows llNeed, llNeedVideo
                                                                                                                                                                                                                                                                                                                                // and llOtherOptions checked earlier.
                                                                                                                                                                                                                                                                                                                                if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.tvNeedVideo;
                                                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.tvOtherOptions;
                                                                                                                                                                                                                                                                                                                                        if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                            // tvPerMonthCost is presence-only and distinct from
                                                                                                                                                                                                                                                                                                                                            // tvPmonthPrice, which the next step stores.
                                                                                                                                                                                                                                                                                                                                            id = R.id.tvPerMonthCost;
                                                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.tvPmonthPrice;
                                                                                                                                                                                                                                                                                                                                                TextView tvPmonthPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if(tvPmonthPrice != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvPremiumHeading;
                                                                                                                                                                                                                                                                                                                                                    // R.id.tvPremiumHeading is presence-only, checked
                                                                                                                                                                                                                                                                                                                                                    // between the stored labels tvPmonthPrice and
                                                                                                                                                                                                                                                                                                                                                    // tvRate.
                                                                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvRate;
                                                                                                                                                                                                                                                                                                                                                        TextView tvRate = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if(tvRate != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvRating;
                                                                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvReferAndEarn;
                                                                                                                                                                                                                                                                                                                                                                TextView tvReferAndEarn = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if(tvReferAndEarn != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvReport;
                                                                                                                                                                                                                                                                                                                                                                    // tvReport and tvReport2 are presence-only, checked
                                                                                                                                                                                                                                                                                                                                                                    // in that order before tvSave.
                                                                                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvReport2;
                                                                                                                                                                                                                                                                                                                                                                        if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvSave;
                                                                                                                                                                                                                                                                                                                                                                            TextView tvSave = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if(tvSave != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvSaveVideo;
                                                                                                                                                                                                                                                                                                                                                                                // tvSaveVideo, tvShare, tvShareWithFriends and
                                                                                                                                                                                                                                                                                                                                                                                // tvSwitchPlayer are four consecutive presence-only
                                                                                                                                                                                                                                                                                                                                                                                // checks.
                                                                                                                                                                                                                                                                                                                                                                                if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvShare;
                                                                                                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvShareWithFriends;
                                                                                                                                                                                                                                                                                                                                                                                        if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvSwitchPlayer;
                                                                                                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvTextRating;
                                                                                                                                                                                                                                                                                                                                                                                                TextView tvTextRating = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if(tvTextRating != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvTextUserName;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvTextUserName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if(tvTextUserName != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvTextViews;
                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvTextViews = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if(tvTextViews != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            // R.id.tvTimeLine, with a capital L, is
                                                                                                                                                                                                                                                                                                                                                                                                            // presence-only; R.id.tvTimeline, with a lower-case
                                                                                                                                                                                                                                                                                                                                                                                                            // l, on the following step, is the one kept as a
                                                                                                                                                                                                                                                                                                                                                                                                            // field. Both must exist.
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvTimeLine;
                                                                                                                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvTimeline;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvTimeline = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if(tvTimeline != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvUnlockAll;
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvUnlockAll = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if(tvUnlockAll != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvUpnext;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvUpnext = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if(tvUpnext != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvViewMoreOthers;
                                                                                                                                                                                                                                                                                                                                                                                                                            // tvViewMoreOthers here, and tvViewPlans and tvViews
                                                                                                                                                                                                                                                                                                                                                                                                                            // after tvViewMoreTimeline, are presence-only.
                                                                                                                                                                                                                                                                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvViewMoreTimeline;
                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvViewMoreTimeline = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if(tvViewMoreTimeline != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvViewPlans;
                                                                                                                                                                                                                                                                                                                                                                                                                                    if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvViews;
                                                                                                                                                                                                                                                                                                                                                                                                                                        if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // vvClickArea and vvarc are kept as plain View with
                                                                                                                                                                                                                                                                                                                                                                                                                                            // no cast, so any widget class satisfies these two
                                                                                                                                                                                                                                                                                                                                                                                                                                            // lookups.
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.vvClickArea;
                                                                                                                                                                                                                                                                                                                                                                                                                                            View vvClickArea = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if(vvClickArea != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.vvarc;
                                                                                                                                                                                                                                                                                                                                                                                                                                                View vvarc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if(vvarc != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Casts rootView again instead of reusing
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // scrollView; it is the same object, so
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // rootScrollView and scrollView end up identical.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // The arguments must follow the constructor's
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // parameter order exactly, since many share a type
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // and a swap would still compile.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    return new VideoDetailBinding(((NestedScrollView)rootView), cvAboutText, cvTimeLine, cvViewAllUpNext, cvViewMoreOthers, ivAddToCal, ivArr, ivAsk, ivAskVideo, ivBackToCourseVideo, ivBookmark, ivDownload, ivNeed, ivNeedVideo, ivRate, ivReferAndEarn, ivReport, ivReport2, ivSave, ivSaveVideo, ivShare, ivShare1, ivSwitchPlayer, ivTextUserImage, ivTimeLine, ivUnlock, llAddToCal, llAsk, llAskVideo, llAuthorData, llAuthorDetail, llBookMark, llDisclaimer, llDownload, llPremiumPrice, llReferAndEarn, llRemainingOtherOptions, llReport, llSave, llShareWithFriends, llTimeLine, llUnlockAll, scrollView, contentActions, rvUpnext, rvVideoTimeline, tvBookmark, tvPmonthPrice, tvRate, tvReferAndEarn, tvSave, tvTextRating, tvTextUserName, tvTextViews, tvTimeline, tvUnlockAll, tvUpnext, tvViewMoreTimeline, vvClickArea, vvarc);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Reached when every child of playStoreRate was
                                                                                                                                                                                                                                                                                    // found but a later outer lookup failed; it leaves
                                                                                                                                                                                                                                                                                    // the labeled block so that the shared error uses
                                                                                                                                                                                                                                                                                    // id. Example: if R.id.tvRate is absent, id was set
                                                                                                                                                                                                                                                                                    // to R.id.tvRate just before the null result, so the
                                                                                                                                                                                                                                                                                    // message names tvRate.
                                                                                                                                                                                                                                                                                    break missingView;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // Reached only when a child of playStoreRate is
                                                                                                                                                                                                                                        // missing. childId then holds that child's id, and
                                                                                                                                                                                                                                        // its name is resolved through playStoreRate's
                                                                                                                                                                                                                                        // resources. Example: with no R.id.rgRating under
                                                                                                                                                                                                                                        // playStoreRate, childId was set to R.id.rgRating,
                                                                                                                                                                                                                                        // the lookup returned null, and the message names
                                                                                                                                                                                                                                        // rgRating rather than playStoreRate.
                                                                                                                                                                                                                                        String childName = playStoreRate.getResources().getResourceName(childId);
                                                                                                                                                                                                                                        // Thrown directly with the same exception type and
                                                                                                                                                                                                                                        // message format as the outer failure path, so a
                                                                                                                                                                                                                                        // missing view reports the same way at either level.
                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: " + childName);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the outer search stops, either by falling out of a failed if or through the
        // break above. id holds the id searched last, which is the missing one, and
        // getResourceName turns it into the package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind therefore either returns a fully filled binding or throws; it never returns null
        // and never returns a partly filled instance.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Implements ViewBinding with the root that bind received.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootScrollView;
    }

    /**
     * Returns the same object as getRoot, typed as NestedScrollView so that scroll calls need no
     * cast.
     */
    public androidx.core.widget.NestedScrollView getRootView() {
        return rootScrollView;
    }

    /**
     * Searches the whole tree for R.id.notificationAllow on every call, starting at the root
     * itself. bind never checks this id, so the result is null when the layout lacks it.
     */
    public android.view.View getNotificationAllow() {
        return getRoot().findViewById(R.id.notificationAllow);
    }

    /**
     * Returns the stored ivArr with no search, so after bind the result is never null.
     */
    public android.widget.ImageView getLlArrow() {
        return ivArr;
    }

    /**
     * Searches for R.id.llDocOptions on each call. The generic findViewById result is assigned to
     * LinearLayout, so another widget class at that id throws ClassCastException in this method,
     * and a missing id returns null because bind does not require it.
     */
    public android.widget.LinearLayout getLlDocOptions() {
        return getRoot().findViewById(R.id.llDocOptions);
    }

    /**
     * Same approach as getLlDocOptions: an id that bind does not check, searched on each call and
     * cast to LinearLayout by the return type.
     */
    public android.widget.LinearLayout getOptionsLayout() {
        return getRoot().findViewById(R.id.optionsLayout);
    }

    /**
     * Searches for R.id.ivOptions on each call; bind does not require it, so null is possible.
     */
    public android.widget.ImageView getIvOptions() {
        return getRoot().findViewById(R.id.ivOptions);
    }

    /**
     * Returns this instance, so code that asks for a base binding gets the same fields.
     */
    public VideoDetailBinding getContentBase() {
        return this;
    }

    /**
     * Returns scrollView, which bind sets to the same object that getRoot returns.
     */
    public androidx.core.widget.NestedScrollView getLlScrollV() {
        return scrollView;
    }

    /**
     * bind required R.id.tvDisclaimer but kept no reference, so this searches again on each call;
     * it finds the view as long as it is still under the root.
     */
    public android.widget.TextView getTvDisclaimer() {
        return getRoot().findViewById(R.id.tvDisclaimer);
    }

    /**
     * Searches again for R.id.tvDisclaimerLabel on each call, in the same way as getTvDisclaimer.
     */
    public android.widget.TextView getTvDisclaimerLabel() {
        return getRoot().findViewById(R.id.tvDisclaimerLabel);
    }

    /**
     * Returns the stored llAsk row; no search is made.
     */
    public android.widget.LinearLayout getLlAskDoubt() {
        return llAsk;
    }

    /**
     * Returns the stored llAuthorDetail row; no search is made.
     */
    public android.widget.LinearLayout getLlFollowAuthor() {
        return llAuthorDetail;
    }

    /**
     * R.id.tvAsk was required by bind but not stored, so each call here searches the tree again.
     */
    public android.widget.TextView getTvAsk() {
        return getRoot().findViewById(R.id.tvAsk);
    }

    /**
     * R.id.subscribedLayout is not among bind's checks, so this search on each call may return
     * null.
     */
    public android.widget.LinearLayout getSubscribedLayout() {
        return getRoot().findViewById(R.id.subscribedLayout);
    }

    /**
     * Searches on each call for R.id.subscribeBanner, an id that bind does not check; null is
     * possible.
     */
    public android.widget.LinearLayout getSubscribeBanner() {
        return getRoot().findViewById(R.id.subscribeBanner);
    }

    /**
     * Searches on each call for R.id.freeUserLayout, an id that bind does not check; null is
     * possible.
     */
    public android.widget.LinearLayout getFreeUserLayout() {
        return getRoot().findViewById(R.id.freeUserLayout);
    }

    /**
     * Returns llPremiumPrice; the return type is ConstraintLayout to match that field.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getOfferLayout() {
        return llPremiumPrice;
    }

    /**
     * Returns the stored tvPmonthPrice, so it is never null after bind.
     */
    public android.widget.TextView getTvOfferPrice() {
        return tvPmonthPrice;
    }

    /**
     * Returns the stored rvUpnext; the accessor spells the name with a capital N and the field
     * does not.
     */
    public androidx.recyclerview.widget.RecyclerView getRvUpNext() {
        return rvUpnext;
    }

    /**
     * Returns the card cvViewAllUpNext, typed CardView.
     */
    public androidx.cardview.widget.CardView getTvViewAll() {
        return cvViewAllUpNext;
    }

    /**
     * Returns the stored tvUpnext label.
     */
    public android.widget.TextView getUpNextTitle() {
        return tvUpnext;
    }

    public android.widget.TextView getTvBackToCourseVideo() {
        return tvSave;
    }

    /** The rating prompt under the document, as a binding of its own. */
    public ViewBinding getRatingLayout() {
        // Searches from rootScrollView, which covers the root and all its descendants, once per
        // call. bind does not check R.id.ratingLayout, so view may be null.
        View view = rootScrollView.findViewById(R.id.ratingLayout);
        // A lambda works here because ViewBinding declares one abstract method, getRoot. The
        // captured view is fixed at the time of this call and each call builds a new wrapper; if
        // view was null, the wrapper's getRoot returns null.
        return () -> view;
    }

    /** The feedback panel under the document, as a binding of its own. */
    public ViewBinding getContainerRatingFeedback() {
        // Searches once per call for R.id.containerRatingFeedback, another id that bind does not
        // check.
        View view = rootScrollView.findViewById(R.id.containerRatingFeedback);
        // Wraps the found view in the same way as getRatingLayout; later changes to the tree do
        // not update a wrapper that was already returned.
        return () -> view;
    }
}

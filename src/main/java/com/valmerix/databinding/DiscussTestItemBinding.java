/*
 * Inflates a discussion item layout and checks that a long list of child ids is present before a
 * binding is built. inflate uses the parent only for layout parameters and looks up forty-one ids
 * in turn. It returns a binding that keeps the root and fourteen of the found views, while the
 * other twenty-seven are checked for presence only. The first missing id ends the chain and is
 * named in a NullPointerException. The constructor also sets three extra fields: two that share
 * views already passed in, and one found again by id on the root. A RecyclerView overload forwards
 * to the ViewGroup form.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are final and public; the first fifteen mirror the constructor parameters, and the last
 * three are set from those parameters or the root, so they need no arguments of their own.
 */
public final class DiscussTestItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    /**
     * Filled from feed_card. The lookup is generic and its result is cast to ConstraintLayout on
     * assignment, so a different widget class under that id raises ClassCastException in inflate.
     */
    public final ConstraintLayout feedCard;

    /**
     * Filled from forum_card; the same object is also stored as clickTarget.
     */
    public final LinearLayout forumCard;

    public final ImageView answerUserImage;

    public final ImageView dotsImage;

    /**
     * Filled from llAllShare.
     */
    public final LinearLayout allShareLayout;

    /**
     * Filled from llAnswerLayout; llAnswerButton, found just before it, is not kept.
     */
    public final LinearLayout answerLayout;

    /**
     * Filled from llUpvote, not from llVotingLayout, which inflate only checks.
     */
    public final LinearLayout upvoteLayout;

    public final TextView answerText;

    public final TextView answerUserName;

    /**
     * Filled from tvQuestion.
     */
    public final TextView questionText;

    /**
     * Filled from tvUpvote, the text inside the llUpvote row.
     */
    public final TextView upvoteText;

    /**
     * Filled from viewSeparator.
     */
    public final View separatorView;

    /**
     * Filled from wvAnswer; the binding exposes the WebView but loads nothing into it.
     */
    public final WebView answerWebView;

    /**
     * Filled from wvQuestion, the last id inflate requires.
     */
    public final WebView questionWebView;
    /**
     * Same object as forumCard. The constructor assigns both from one parameter, so a listener set
     * through either name lands on the one view.
     */
    public final LinearLayout clickTarget;
    /**
     * Same object as answerText, kept under a second name.
     */
    public final TextView tvAnswer;
    /**
     * Unlike the other fields this one is not an argument; it is found on every construction by
     * searching the root's tree for tvSeeMore2.
     */
    public final TextView tvViewMore;
    /**
     * Stores the arguments without checks. inflate guarantees they are non-null, but a direct
     * caller can pass anything, and root must be non-null because the last line calls findViewById
     * on it.
     */
    public DiscussTestItemBinding(LinearLayout root, ConstraintLayout feedCard, LinearLayout forumCard, ImageView answerUserImage, ImageView dotsImage, LinearLayout allShareLayout, LinearLayout answerLayout, LinearLayout upvoteLayout, TextView answerText, TextView answerUserName, TextView questionText, TextView upvoteText, View separatorView, WebView answerWebView, WebView questionWebView) {
        this.root = root;
        this.feedCard = feedCard;
        this.forumCard = forumCard;
        this.answerUserImage = answerUserImage;
        this.dotsImage = dotsImage;
        this.allShareLayout = allShareLayout;
        this.answerLayout = answerLayout;
        this.upvoteLayout = upvoteLayout;
        this.answerText = answerText;
        this.answerUserName = answerUserName;
        this.questionText = questionText;
        this.upvoteText = upvoteText;
        this.separatorView = separatorView;
        this.answerWebView = answerWebView;
        this.questionWebView = questionWebView;
        // The two shared fields are assigned from parameters rather than from the fields just set,
        // which gives the same views because both came from the same arguments.
        this.clickTarget = forumCard;
        this.tvAnswer = answerText;
        // findViewById also matches root itself and returns null if nothing in the tree has
        // tvSeeMore2; after inflate it finds the same view that inflate already checked as
        // seeMore2.
        this.tvViewMore = root.findViewById(com.valmerix.R.id.tvSeeMore2);
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout that inflate cast from the inflated view.
        return this.root;
    }

    /**
     * With attachToRoot false, the parent supplies layout parameters but the item is not added to
     * it, so the caller such as a RecyclerView adapter attaches it later. Each of the forty-one
     * ids below is required, whether or not its view is kept.
     */
    public static DiscussTestItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(com.valmerix.R.layout.item_discuss_test, parent, false);
        // cvRoot must be a descendant of the inflated view, since only children are searched; it
        // gates the build but is not stored.
        int id = com.valmerix.R.id.cvRoot;
        CardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = com.valmerix.R.id.feed_card;
            ConstraintLayout feedCard = ViewBindings.findChildViewById(view, id);
            if (feedCard != null) {
                id = com.valmerix.R.id.forum_card;
                LinearLayout forumCard = ViewBindings.findChildViewById(view, id);
                if (forumCard != null) {
                    id = com.valmerix.R.id.ivAnswerUserImage;
                    ImageView answerUserImage = ViewBindings.findChildViewById(view, id);
                    if (answerUserImage != null) {
                        id = com.valmerix.R.id.ivCourseImage;
                        // The assignment casts to the makeramen RoundedImageView, so ivCourseImage
                        // must be that class or a subclass, even though the view is never stored.
                        RoundedImageView courseImage = ViewBindings.findChildViewById(view, id);
                        if (courseImage != null) {
                            id = com.valmerix.R.id.ivDots;
                            ImageView dotsImage = ViewBindings.findChildViewById(view, id);
                            if (dotsImage != null) {
                                id = com.valmerix.R.id.llAllShare;
                                // The local name allShare becomes the allShareLayout field; the
                                // neighbouring button, buttons-row, stats, default, save and share
                                // layouts are only presence checks.
                                LinearLayout allShare = ViewBindings.findChildViewById(view, id);
                                if (allShare != null) {
                                    id = com.valmerix.R.id.llAnswerButton;
                                    LinearLayout answerButton = ViewBindings.findChildViewById(view, id);
                                    if (answerButton != null) {
                                        id = com.valmerix.R.id.llAnswerLayout;
                                        LinearLayout answerLayout = ViewBindings.findChildViewById(view, id);
                                        if (answerLayout != null) {
                                            id = com.valmerix.R.id.llButtonLayout;
                                            LinearLayout buttonLayout = ViewBindings.findChildViewById(view, id);
                                            if (buttonLayout != null) {
                                                id = com.valmerix.R.id.llContentStats;
                                                LinearLayout contentStats = ViewBindings.findChildViewById(view, id);
                                                if (contentStats != null) {
                                                    id = com.valmerix.R.id.llDefaultLayout;
                                                    LinearLayout defaultLayout = ViewBindings.findChildViewById(view, id);
                                                    if (defaultLayout != null) {
                                                        id = com.valmerix.R.id.llSave;
                                                        LinearLayout save = ViewBindings.findChildViewById(view, id);
                                                        if (save != null) {
                                                            id = com.valmerix.R.id.llShare;
                                                            LinearLayout share = ViewBindings.findChildViewById(view, id);
                                                            if (share != null) {
                                                                id = com.valmerix.R.id.llShare2;
                                                                LinearLayout share2 = ViewBindings.findChildViewById(view, id);
                                                                if (share2 != null) {
                                                                    // The root is cast partway through the chain. Once
                                                                    // the fifteen ids before it have been found, a root
                                                                    // that is not a LinearLayout throws
                                                                    // ClassCastException here, and the remaining ids are
                                                                    // never checked.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    id = com.valmerix.R.id.llTitle;
                                                                    LinearLayout title = ViewBindings.findChildViewById(view, id);
                                                                    if (title != null) {
                                                                        id = com.valmerix.R.id.llUpvote;
                                                                        LinearLayout upvote = ViewBindings.findChildViewById(view, id);
                                                                        if (upvote != null) {
                                                                            // llView and llVotingLayout, like most views from
                                                                            // here on, are only required to exist.
                                                                            id = com.valmerix.R.id.llView;
                                                                            LinearLayout viewLayout = ViewBindings.findChildViewById(view, id);
                                                                            if (viewLayout != null) {
                                                                                id = com.valmerix.R.id.llVotingLayout;
                                                                                LinearLayout votingLayout = ViewBindings.findChildViewById(view, id);
                                                                                if (votingLayout != null) {
                                                                                    // Both RelativeLayouts are checked and their class
                                                                                    // enforced by the assignment cast, but neither is
                                                                                    // kept.
                                                                                    id = com.valmerix.R.id.rlImage;
                                                                                    RelativeLayout image = ViewBindings.findChildViewById(view, id);
                                                                                    if (image != null) {
                                                                                        id = com.valmerix.R.id.rlVidIcon;
                                                                                        RelativeLayout vidIcon = ViewBindings.findChildViewById(view, id);
                                                                                        if (vidIcon != null) {
                                                                                            // tvAnswer is stored twice, as answerText and,
                                                                                            // through the constructor, as tvAnswer.
                                                                                            id = com.valmerix.R.id.tvAnswer;
                                                                                            TextView answerText = ViewBindings.findChildViewById(view, id);
                                                                                            if (answerText != null) {
                                                                                                id = com.valmerix.R.id.tvAnswerCount;
                                                                                                TextView answerCount = ViewBindings.findChildViewById(view, id);
                                                                                                if (answerCount != null) {
                                                                                                    id = com.valmerix.R.id.tvAnswerDate;
                                                                                                    TextView answerDate = ViewBindings.findChildViewById(view, id);
                                                                                                    if (answerDate != null) {
                                                                                                        // Kept as answerUserName; the count and date texts
                                                                                                        // just before it are only checked.
                                                                                                        id = com.valmerix.R.id.tvAnswerUserName;
                                                                                                        TextView answerUserName = ViewBindings.findChildViewById(view, id);
                                                                                                        if (answerUserName != null) {
                                                                                                            id = com.valmerix.R.id.tvContentTitle;
                                                                                                            TextView contentTitle = ViewBindings.findChildViewById(view, id);
                                                                                                            if (contentTitle != null) {
                                                                                                                id = com.valmerix.R.id.tvContentType;
                                                                                                                TextView contentType = ViewBindings.findChildViewById(view, id);
                                                                                                                if (contentType != null) {
                                                                                                                    id = com.valmerix.R.id.tvNameAndDate;
                                                                                                                    TextView nameAndDate = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (nameAndDate != null) {
                                                                                                                        id = com.valmerix.R.id.tvPageCount;
                                                                                                                        TextView pageCount = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (pageCount != null) {
                                                                                                                            // Becomes questionText through the local name
                                                                                                                            // question.
                                                                                                                            id = com.valmerix.R.id.tvQuestion;
                                                                                                                            TextView question = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (question != null) {
                                                                                                                                id = com.valmerix.R.id.tvSave;
                                                                                                                                TextView saveText = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (saveText != null) {
                                                                                                                                    id = com.valmerix.R.id.tvSaved;
                                                                                                                                    TextView savedText = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (savedText != null) {
                                                                                                                                        id = com.valmerix.R.id.tvSeeMore;
                                                                                                                                        TextView seeMore = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (seeMore != null) {
                                                                                                                                            // Checked here and found again by the constructor's
                                                                                                                                            // own findViewById, so tvViewMore is non-null for
                                                                                                                                            // any binding made by inflate.
                                                                                                                                            id = com.valmerix.R.id.tvSeeMore2;
                                                                                                                                            TextView seeMore2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (seeMore2 != null) {
                                                                                                                                                id = com.valmerix.R.id.tvShare;
                                                                                                                                                TextView shareText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (shareText != null) {
                                                                                                                                                    id = com.valmerix.R.id.tvShare2;
                                                                                                                                                    TextView share2Text = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (share2Text != null) {
                                                                                                                                                        // Kept as upvoteText; tvShare, tvShare2 and tvView
                                                                                                                                                        // around it are only checked.
                                                                                                                                                        id = com.valmerix.R.id.tvUpvote;
                                                                                                                                                        TextView upvoteText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (upvoteText != null) {
                                                                                                                                                            id = com.valmerix.R.id.tvView;
                                                                                                                                                            TextView viewText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (viewText != null) {
                                                                                                                                                                id = com.valmerix.R.id.viewSeparator;
                                                                                                                                                                View separator = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (separator != null) {
                                                                                                                                                                    id = com.valmerix.R.id.wvAnswer;
                                                                                                                                                                    WebView answerWebView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (answerWebView != null) {
                                                                                                                                                                        id = com.valmerix.R.id.wvQuestion;
                                                                                                                                                                        WebView questionWebView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (questionWebView != null) {
                                                                                                                                                                            // Passes upvote (llUpvote) as upvoteLayout and
                                                                                                                                                                            // question (tvQuestion) as questionText; the other
                                                                                                                                                                            // local views are dropped once the binding exists.
                                                                                                                                                                            return new DiscussTestItemBinding(root, feedCard, forumCard, answerUserImage, dotsImage, allShare, answerLayout, upvote, answerText, answerUserName, question, upvoteText, separator, answerWebView, questionWebView);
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
        // id holds the last id tried, so the message names the first missing view. For example, if
        // every id up to tvSaved is found but tvSeeMore is absent, the message ends with the entry
        // name of tvSeeMore. The inflated view is discarded along with the exception.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The cast makes the call resolve to the ViewGroup overload; without it, a RecyclerView
     * argument would select this same method and recurse until the stack overflows.
     */
    public static DiscussTestItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        return inflate(inflater, (android.view.ViewGroup) parent);
    }
}

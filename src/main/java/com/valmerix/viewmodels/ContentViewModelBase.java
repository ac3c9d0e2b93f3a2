package com.valmerix.viewmodels;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.contentLearn.model.ContentCategory;
import com.valmerix.contentLearn.model.ContentDetails;
import com.valmerix.contentLearn.model.VideoTimelineItem;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of a content screen (video, document, flash cards), which ContentViewModel fills. The
 * screens read each value both as a field and through its getter, and set the preferences,
 * analytics, user cache, audio and speech objects themselves.
 */
public abstract class ContentViewModelBase extends ViewModel {
    public SharedPreferences defaultPreferences;
    public FirebaseAnalytics firebaseAnalytics;
    public AppEventsLogger appEventsLogger;
    public UserCacheManager userCacheManager;
    public AudioManager audioManager;
    public AudioAttributes playbackAttributes;
    public TextToSpeech tts;

    public long conId;
    public String guid = "";
    public String contentType = "";
    public String contentTitle = "";
    public String directCourseId = "";
    public String subCouName = "";
    public String youtubeURL = "";
    public String ytChanelName = "";
    public String deepLinkCal;
    public String api_error = "";
    public String mimeType = "";
    public String numberOfPages = "0";
    public String ttsText = "";
    public String highlightColorString = "#00000000";
    public int currentBundleId;
    public int contentRating;
    public int docVideoViewCount;
    public int finalCurrentPage;
    public int scrollPosition = -1;
    public int seekTime = -1;
    public int qFlag;
    public int shortVideo;
    public long startReadingTime;
    /** Asks the server to open the content even where it would be locked; the screens never set it. */
    public boolean forceOpen;
    public boolean contentLocked;
    public boolean contentLimitReached;
    public boolean fullScreen;
    public boolean infinity;
    public boolean optionsView;
    public boolean undoHighlight;
    public boolean dismissedSent;
    public boolean unLockAdShown;
    public boolean isBackPressedFromWvYoutube;
    public boolean isPlayingTts;
    public boolean isSaved;
    public boolean isShowMoreTimelin;
    public boolean isShownDialog;

    /** Messages shown one after another while a document loads. */
    public final List<String> docLoadmsgList = Arrays.asList("Loading your document…",
            "Getting the pages ready…", "Almost there…", "Just a moment more…");
    public ArrayList<VideoTimelineItem> videopartsTopicsLists = new ArrayList<>();
    public final ArrayList<ContentPageList> upNextList = new ArrayList<>();

    public final MutableLiveData<ContentDetails> contentDetails = new MutableLiveData<>();
    public final MutableLiveData<ContentDetails> savedContent = new MutableLiveData<>();
    public final MutableLiveData<ContentCategory> contentExtraDetails = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ContentPageList>> upNextListResponse = new MutableLiveData<>();
    public final MutableLiveData<Long> playerCurrentTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isActiveSubscriptionOfCourseID = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isTimeoutIssue = new MutableLiveData<>(false);
    /** Whether the share link of the content has arrived (setDeepLinkCal). */
    public final MutableStateFlow<Boolean> deepLinkFetched = StateFlowKt.MutableStateFlow(false);

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public UserCacheManager getUserCacheManager() {
        return userCacheManager;
    }

    public TextToSpeech getTts() {
        return tts;
    }

    public void setTts(TextToSpeech tts) {
        this.tts = tts;
    }

    public long getConId() {
        return conId;
    }

    public String getGuid() {
        return guid;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDirectCourseId() {
        return directCourseId;
    }

    public String getYoutubeURL() {
        return youtubeURL;
    }

    public String getDeepLinkCal() {
        return deepLinkCal;
    }

    public void setDeepLinkCal(String deepLinkCal) {
        this.deepLinkCal = deepLinkCal;
        deepLinkFetched.setValue(deepLinkCal != null && !deepLinkCal.isEmpty());
    }

    public MutableStateFlow<Boolean> isDeepLinkFetched() {
        return deepLinkFetched;
    }

    public int getContentRating() {
        return contentRating;
    }

    public int getQFlag() {
        return qFlag;
    }

    public void setQFlag(int qFlag) {
        this.qFlag = qFlag;
    }

    public int isShortVideo() {
        return shortVideo;
    }

    public boolean isContentLocked() {
        return contentLocked;
    }

    public void setContentLocked(boolean contentLocked) {
        this.contentLocked = contentLocked;
    }

    public boolean isContentLimitReached() {
        return contentLimitReached;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public boolean getOptionsView() {
        return optionsView;
    }

    public void setOptionsView(boolean optionsView) {
        this.optionsView = optionsView;
    }

    public boolean isUndoHighlight() {
        return undoHighlight;
    }

    public void setUndoHighlight(boolean undoHighlight) {
        this.undoHighlight = undoHighlight;
    }

    public boolean isDismissedSent() {
        return dismissedSent;
    }

    public void setDismissedSent(boolean dismissedSent) {
        this.dismissedSent = dismissedSent;
    }

    public MutableLiveData<ContentDetails> getContentDetails() {
        return contentDetails;
    }

    public ArrayList<ContentPageList> getUpNextList() {
        return upNextList;
    }

    public MutableLiveData<Boolean> isActiveSubscriptionOfCourseID() {
        return isActiveSubscriptionOfCourseID;
    }

    public MutableLiveData<Boolean> isTimeoutIssue() {
        return isTimeoutIssue;
    }

    /** The content's id as its details give it, or the id the screen was opened with. */
    public String getContentId() {
        ContentDetails details = contentDetails.getValue();
        return details != null && details.getContentId() != null ? details.getContentId() : String.valueOf(conId);
    }

    public String getCourseId() {
        return directCourseId;
    }

    public String getSubjectId() {
        ContentDetails details = contentDetails.getValue();
        return details != null && details.getContentCategory() != null ? details.getContentCategory().getSubjectId() : null;
    }

    /** Whether the video may play: asked for, and the content neither locked nor past its limit. */
    public boolean checkShouldPlayVideo(boolean play) {
        return play && !contentLocked && !contentLimitReached;
    }

    public String getResourceId() {
        ContentDetails details = contentDetails.getValue();
        return details != null && details.getContentCategory() != null ? details.getContentCategory().getResourceId() : null;
    }
}

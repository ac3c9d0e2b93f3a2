package com.valmerix.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.DispatchRunnable;
import com.valmerix.databinding.SolutionChildBinding;
import com.valmerix.datamodels.QuizQuestion;

import java.util.ArrayList;

/**
 * Base of the screens that show a list of questions as web content, one at a time.
 */
public abstract class WebContentFragment extends Fragment {
    /** The questions shown, in order. */
    public ArrayList<QuizQuestion> contentList = new ArrayList<>();

    /**
     * Once a question's page has loaded, the shimmer gives way to the content (DispatchRunnable 2);
     * a single question needs no previous/next bar.
     */
    public static final class LessonsLoadCallback extends WebViewClient {
        public final WebContentFragment fragment;
        public final SolutionChildBinding binding;

        public LessonsLoadCallback(WebContentFragment fragment, SolutionChildBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.post(new DispatchRunnable(2, this, binding));
        }
    }
}

/*
 * Shows one walk-through page. newInstance stores the title, description, image resource and
 * last-page flag in fields; onCreateView inflates and binds the layout; onViewCreated fills in the
 * texts and loads the image with Glide. The skip text finishes the host activity, so any page can
 * end the walk-through early, and on the last page the same text reads done.
 */
package com.report.app.ui.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.report.app.utility.ImageScaleView;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

public class WalkThroughFragment extends Fragment {

    @BindView(R.id.fragment_walk_through_skip)
    public TextView txtSkip;
    @BindView(R.id.fragment_walk_through_title)
    public TextView txtTitle;
    @BindView(R.id.fragment_walk_through_desc)
    public TextView txtDesc;
    @BindView(R.id.fragment_walk_through_img)
    public ImageScaleView imgWalkThrough;

    public String title;
    public String description;
    public int imageRes;
    public boolean lastPage;

    /**
     * The arguments bundle stays empty and the values live only in fields, so they are present
     * only on instances made through this method.
     */
    public static WalkThroughFragment newInstance(String title, String desc, int imageRes, boolean lastPage) {

        Bundle args = new Bundle();
        WalkThroughFragment fragment = new WalkThroughFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.description = desc;
        fragment.imageRes = imageRes;
        fragment.lastPage = lastPage;
        return fragment;
    }

    @OnClick(R.id.fragment_walk_through_skip)
    public void onClickSkip() {

        // getActivity returns null once the fragment is detached, so this check prevents a crash
        // on a late click.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_walk_through, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // With a null title or description, the page keeps the layout's own texts and no image is
        // loaded.
        if (title != null && description != null) {

            // Only the page created with lastPage true shows the done label; the others show skip.
            txtSkip.setText(getString(lastPage ? R.string.txt_done : R.string.txt_skip));
            txtDesc.setText(description);
            txtTitle.setText(title);

            // The image is loaded only when ProjectUtility.isResource accepts the id; an id it
            // rejects leaves the image view as the layout defines it.
            if (getContext() != null)
                if (ProjectUtility.isResource(getContext(), imageRes) && getContext() != null)
                    Glide.with(getContext())
                            .load(imageRes)
                            .into(imgWalkThrough);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }
}

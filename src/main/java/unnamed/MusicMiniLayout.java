/*
 * Builds the handles for a compact music widget's remote views: a root relative layout, a chain of
 * image views for the background, album art and the previous, play and next buttons, a marquee
 * linear layout, and a top frame layout. Each binder call takes the view just built with its id
 * and returns the view for the next id. The order of the calls therefore follows the id sequence,
 * and lines cannot be reordered on their own. The id-to-view map exists only inside the
 * constructor, so callers reach the views through the public fields.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.HashMap;

/**
 * Implements ContextOwner through getContext, which hands back the context given to the
 * constructor.
 */
public final class MusicMiniLayout implements ContextOwner {

    public RVRelativeLayout parentLayout;
    public RVRelativeLayout wgtViewView;
    public RVImageView musicBgImage;
    public RVImageView shapeImage;
    public RVImageView albumImage;
    public RVLinearLayout marqueeLayout;
    public RVImageView musicAppIconImage;
    public RVImageView preBtnImage;
    public RVImageView playBtnImage;
    public RVImageView nextBtnImage;
    public RVFrameLayout wgtTopLayout;

    public MusicMiniLayout(RemoteContext context) {
        HashMap map = new HashMap();
        // The context is stored before any view is built with it; the final field must be assigned
        // here, and getContext returns this same object.
        this.context = context;
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        wgtViewView = LayoutBinder.bindRoot(map, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
        musicBgImage = LayoutBinder.bindWrapper(map, R.id.wgt_view_layout, wgtViewView, context, R.id.music_bg_img);
        shapeImage = LayoutBinder.bindIcon(map, R.id.music_bg_img, musicBgImage, context, R.id.shape);
        albumImage = LayoutBinder.bindIcon(map, R.id.shape, shapeImage, context, R.id.album);
        // The marquee layout comes from PermissionUtils rather than LayoutBinder, and it takes the
        // album image built on the line above as its previous link.
        marqueeLayout = PermissionUtils.bindImageLayout(map, R.id.album, albumImage, context, R.id.marquee_layout);
        musicAppIconImage = LayoutBinder.bindFrame(map, R.id.marquee_layout, marqueeLayout, context, R.id.music_app_icon);
        preBtnImage = LayoutBinder.bindIcon(map, R.id.music_app_icon, musicAppIconImage, context, R.id.pre_btn);
        playBtnImage = LayoutBinder.bindIcon(map, R.id.pre_btn, preBtnImage, context, R.id.play_btn);
        nextBtnImage = LayoutBinder.bindIcon(map, R.id.play_btn, playBtnImage, context, R.id.next_btn);
        wgtTopLayout = PermissionUtils.bindFrameLayout(map, R.id.next_btn, nextBtnImage, context, R.id.wgt_top_layout);
        // The top layout ends the chain, so no later binder call is handed it; it is put into the
        // map by hand under its own id.
        map.put(R.id.wgt_top_layout, wgtTopLayout);
    }
    public final RemoteContext context;

    @Override
    public RemoteContext getContext() {
        return context;
    }

}

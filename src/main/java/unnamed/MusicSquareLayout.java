/*
 * Builds the handles for a square music widget's remote views. These are stacked background and
 * shape images, an album background and art, a play background and button, title and tips text, a
 * next button and a top frame layout. The constructor runs one chain of binder calls, in which
 * each call gets the previous view and its id and yields the view for the next id, with typed
 * helpers used where text or frame views appear. Views are gathered in a map that exists only
 * during construction, and afterwards callers reach them through the public fields.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class MusicSquareLayout implements ContextOwner {

    public RVRelativeLayout parentLayout;
    public RVRelativeLayout wgtViewView;
    public RVImageView musicBgImage;
    public RVImageView shapeImage;
    public RVImageView shape2Image;
    public RVImageView albumBgImage;
    public RVImageView albumImage;
    public RVImageView playBgImage;
    public RVImageView playBtnImage;
    public RVTextView titleView;
    public RVTextView tipsView;
    public RVImageView nextBtnImage;
    public RVFrameLayout wgtTopLayout;

    public MusicSquareLayout(RemoteContext context) {
        HashMap map = new HashMap();
        this.context = context;
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        wgtViewView = LayoutBinder.bindRoot(map, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
        musicBgImage = LayoutBinder.bindWrapper(map, R.id.wgt_view_layout, wgtViewView, context, R.id.music_bg_img);
        shapeImage = LayoutBinder.bindIcon(map, R.id.music_bg_img, musicBgImage, context, R.id.shape);
        shape2Image = LayoutBinder.bindIcon(map, R.id.shape, shapeImage, context, R.id.shape2);
        albumBgImage = LayoutBinder.bindIcon(map, R.id.shape2, shape2Image, context, R.id.album_bg);
        albumImage = LayoutBinder.bindIcon(map, R.id.album_bg, albumBgImage, context, R.id.album);
        playBgImage = LayoutBinder.bindIcon(map, R.id.album, albumImage, context, R.id.play_bg);
        playBtnImage = LayoutBinder.bindIcon(map, R.id.play_bg, playBgImage, context, R.id.play_btn);
        // At the play button the chain switches from images to text: bindLabel takes the image and
        // yields the title text view, and bindText later turns the tips text back into the
        // next-button image.
        titleView = LayoutBinder.bindLabel(map, R.id.play_btn, playBtnImage, context, R.id.title);
        tipsView = PermissionUtils.bindTextView(map, R.id.title, titleView, context, R.id.tips);
        nextBtnImage = LayoutBinder.bindText(map, R.id.tips, tipsView, context, R.id.next_btn);
        wgtTopLayout = PermissionUtils.bindFrameLayout(map, R.id.next_btn, nextBtnImage, context, R.id.wgt_top_layout);
        // As the last link, the top frame layout is put into the map by hand, since no later
        // binder call receives it.
        map.put(R.id.wgt_top_layout, wgtTopLayout);
    }
    /**
     * Declared after the constructor but assigned at its start, before the first view is created
     * with it.
     */
    public final RemoteContext context;

    @Override
    public RemoteContext getContext() {
        return context;
    }

}

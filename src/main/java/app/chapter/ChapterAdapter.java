/*
 * Binds a list of ElementRecord items to RecyclerView rows in one of several display modes chosen
 * by the listType string: notestopic, basic, longnotes, ncert, ncertclass, elementcategory and
 * questioncategory. onCreateViewHolder inflates the layout for the mode. onBindViewHolder sizes
 * views as integer fractions of gridSize, cycles seven drawable and colour sets by position, and
 * wires click listeners. ChapterClickListener and TopicClickListener read and write the adapter's
 * public fields (context, animation, listType, lastClickedView, pendingIntent) and call playSound,
 * so those fields are state shared by every row. TopicFilter swaps visibleItems for a filtered
 * subset of allItems and triggers a rebind.
 */
package app.chapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priririo.chemistry.R;

import java.util.List;

import app.model.ElementRecord;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Loaded once in the constructor and shared by every row. The click listeners start it on the
     * tapped view and clear it from lastClickedView, so a new tap stops the previous row's
     * animation.
     */
    public Animation animation;

    /**
     * Base size in pixels for row parts, since it is written straight into LayoutParams. For
     * example, gridSize 1080 gives 216 for gridSize / 5 and 98 for gridSize / 11, because integer
     * division drops the remainder.
     */
    public int gridSize;


    /**
     * Chooses both the inflated layout and the bind branch. Any other value gets chapter_item and
     * only the row click listener. equals is called on it, so it must not be null.
     */
    public String listType;
    /**
     * findViewById returns null for an id the inflated layout lacks. A field is therefore usable
     * only in the modes whose layout contains that id, and each bind branch touches only the views
     * of its own mode.
     */
    public class ChapterViewHolder extends RecyclerView.ViewHolder {

        public TextView actionButton;

        public LinearLayout bottomContainer, topContainer;
        public RelativeLayout background;

        public ImageView icon;

        public TextView number, subtitle, title;

        public ChapterViewHolder(View itemView){

            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);

            subtitle = itemView.findViewById(R.id.tvSubtitle);

            number = itemView.findViewById(R.id.tvNumber);


            icon = itemView.findViewById(R.id.ivIcon);

            topContainer = itemView.findViewById(R.id.llTop);

            bottomContainer = itemView.findViewById(R.id.llBottom);

            background = itemView.findViewById(R.id.rlBackground);

            // A TextView with id button. The basic, longnotes and ncertclass modes size it as a
            // square and attach a ChapterClickListener with eyeView 1.
            actionButton = itemView.findViewById(R.id.button);

        }
    }

    /**
     * Used for resources, assets, system services and starting activities. The click listeners
     * cast it to Activity, so it must be an Activity context.
     */
    public Context context;
    /**
     * Holds the player from the latest playSound call; each call replaces it with a new instance.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The row view tapped last, written by both click listeners after each tap so the next tap can
     * clear its animation. It is null until the first tap.
     */
    public View lastClickedView;

    /**
     * Built by the latest click; each listener overwrites it before starting an activity with it.
     */
    public Intent pendingIntent;

    /**
     * Rows that are counted by getItemCount and indexed by position. TopicFilter replaces this
     * list with the filtered one and then calls notifyDataSetChanged.
     */
    public List<ElementRecord> visibleItems;

    /**
     * Unfiltered source that TopicFilter searches. The constructor stores the same list object
     * here and in visibleItems, so both refer to one list until a filter runs.
     */
    public List<ElementRecord> allItems;

    public ChapterAdapter(Context context,List<ElementRecord> items,int gridSize,String listType){
        this.context = context;
        this.visibleItems = items;
        this.animation= AnimationUtils.loadAnimation(context,R.anim.push_animation);
        this.gridSize = gridSize;
        this.listType = listType;
        this.allItems = items;
    }
    @Override public int getItemCount(){
        return visibleItems.size();
    }
    /**
     * Fills one row according to listType, and each branch sets only the views its layout uses.
     * Two final steps run in every mode: the whole row gets a TopicClickListener, and the holder
     * is marked as not recyclable.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        // The cast holds because onCreateViewHolder returns only ChapterViewHolder instances.
        ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
        // Indexes visibleItems. After TopicFilter runs, a row's position and its chapter number
        // follow the filtered list, not the record's place in allItems.
        ElementRecord item = visibleItems.get(position);
        // These three modes share the icon and title setup. notestopic then takes the
        // coloured-card path, while basic and longnotes take the download-button path in the else.
        if (listType.equals("notestopic") || listType.equals("basic") || listType.equals("longnotes")) {
            // item.image names a drawable. getIdentifier returns 0 when no drawable has that name,
            // and setBackgroundResource(0) removes the background instead of failing.
            int icon = context.getResources().getIdentifier(item.image,"drawable",context.getPackageName());
            viewHolder.icon.setBackgroundResource(icon);
            // Makes the icon a square one fifth of gridSize. requestLayout is needed because
            // changing LayoutParams fields in place does not start a new layout pass by itself.
            viewHolder.icon.getLayoutParams().width = gridSize / 5;
            viewHolder.icon.getLayoutParams().height = gridSize / 5;
            viewHolder.icon.requestLayout();
            viewHolder.title.setText(item.name);
            if (listType.equals("notestopic")) {
                // One-based label taken from the visible position, so position 0 shows Ch1.
                viewHolder.number.setText("Ch"+(position+1));
                viewHolder.background.getLayoutParams().height = gridSize / 4;
                viewHolder.background.requestLayout();
                RelativeLayout layout = viewHolder.background;
                LinearLayout bottom = viewHolder.bottomContainer;
                TextView view = viewHolder.number;
                // Seven styles repeat by position. Position 9 gives 9 % 7 = 2 and uses the third
                // set (background3, button3, background_number3).
                int index = position % 7;
                if (index == 0) {
                    layout.setBackgroundResource(R.drawable.background1);
                    bottom.setBackgroundResource(R.drawable.button1);
                    view.setBackgroundResource(R.drawable.background_number1);
                } else if (index == 1) {
                    layout.setBackgroundResource(R.drawable.background2);
                    bottom.setBackgroundResource(R.drawable.button2);
                    view.setBackgroundResource(R.drawable.background_number2);
                } else if (index == 2) {
                    layout.setBackgroundResource(R.drawable.background3);
                    bottom.setBackgroundResource(R.drawable.button3);
                    view.setBackgroundResource(R.drawable.background_number3);
                } else if (index == 3) {
                    layout.setBackgroundResource(R.drawable.background4);
                    bottom.setBackgroundResource(R.drawable.button4);
                    view.setBackgroundResource(R.drawable.background_number4);
                } else if (index == 4) {
                    layout.setBackgroundResource(R.drawable.background5);
                    bottom.setBackgroundResource(R.drawable.button5);
                    view.setBackgroundResource(R.drawable.background_number5);
                } else if (index == 5) {
                    layout.setBackgroundResource(R.drawable.background6);
                    bottom.setBackgroundResource(R.drawable.button6);
                    view.setBackgroundResource(R.drawable.background_number6);
                } else if (index == 6) {
                    layout.setBackgroundResource(R.drawable.background7);
                    bottom.setBackgroundResource(R.drawable.button7);
                    view.setBackgroundResource(R.drawable.background_number7);
                }
            } else {
                // A disabled view does not fire its click listener. In this mode the row's
                // TopicClickListener set at the end never runs, and taps are handled only by the
                // subtitle and action-button listeners.
                viewHolder.itemView.setEnabled(false);
                // isDownloaded is a boxed number that is unboxed here, so it must not be null. The
                // download background is set only for downloaded items and never cleared, which
                // relies on holders not being recycled.
                if (item.isDownloaded.intValue()==1){
                    viewHolder.subtitle.setBackgroundResource(R.drawable.downloadbakground);
                }
                // Makes both tap targets squares of gridSize / 11, for example 98 px for gridSize
                // 1080.
                viewHolder.subtitle.getLayoutParams().width = this.gridSize / 11;
                viewHolder.subtitle.getLayoutParams().height = this.gridSize / 11;
                viewHolder.subtitle.requestLayout();
                viewHolder.actionButton.getLayoutParams().width = this.gridSize / 11;
                viewHolder.actionButton.getLayoutParams().height = this.gridSize / 11;
                viewHolder.actionButton.requestLayout();
                // Uses the full word here, unlike the "Ch" prefix used by notestopic and
                // ncertclass.
                viewHolder.number.setText("Chapter " + (position + 1));
                // Rows in this mode are a third of gridSize tall (360 px for 1080), taller than
                // the quarter used by notestopic.
                viewHolder.background.getLayoutParams().height = this.gridSize / 3;
                viewHolder.background.requestLayout();
                RelativeLayout layout = viewHolder.background;
                LinearLayout bottom = viewHolder.bottomContainer;
                TextView view = viewHolder.number;
                // Uses the same seven-way cycle as notestopic but with the relativelayout and
                // textview drawable families. The index conditions exclude each other, so exactly
                // one set applies.
                int index = position % 7;

                if (index == 0) {
                    layout.setBackgroundResource(R.drawable.background1);
                    bottom.setBackgroundResource(R.drawable.relativelayout1);
                    view.setBackgroundResource(R.drawable.textview1);
                }
                if (index == 1) {
                    layout.setBackgroundResource(R.drawable.background2);
                    bottom.setBackgroundResource(R.drawable.relativelayout2);
                    view.setBackgroundResource(R.drawable.textview2);
                }
                if (index == 2) {
                    layout.setBackgroundResource(R.drawable.background3);
                    bottom.setBackgroundResource(R.drawable.relativelayout3);
                    view.setBackgroundResource(R.drawable.textview3);
                }
                if (index == 3) {
                    layout.setBackgroundResource(R.drawable.background4);
                    bottom.setBackgroundResource(R.drawable.relativelayout4);
                    view.setBackgroundResource(R.drawable.textview4);
                }
                if (index == 4) {
                    layout.setBackgroundResource(R.drawable.background5);
                    bottom.setBackgroundResource(R.drawable.relativelayout5);
                    view.setBackgroundResource(R.drawable.textview5);
                }
                if (index == 5) {
                    layout.setBackgroundResource(R.drawable.background6);
                    bottom.setBackgroundResource(R.drawable.relativelayout6);
                    view.setBackgroundResource(R.drawable.textview6);
                }
                if (index == 6) {
                    layout.setBackgroundResource(R.drawable.background7);
                    bottom.setBackgroundResource(R.drawable.relativelayout7);
                    view.setBackgroundResource(R.drawable.textview7);
                }
                // The eyeView argument tells the two targets apart: 0 for the subtitle and 1 for
                // the action button. ChapterClickListener forwards it as the eyeview extra.
                viewHolder.subtitle.setOnClickListener(new ChapterClickListener(this,item,0));
                viewHolder.actionButton.setOnClickListener(new ChapterClickListener(this,item,1));
            }
        } else if (listType.equals("ncert")) {
            // In this mode the title shows a label chosen by position, not the item name. position
            // % 7 maps 0..6 to "6".."12". For example, position 8 gives index 1: title "7",
            // background ncertbutton2, and colour #009444 applied to the number view.
            TextView titleView = viewHolder.title;
            TextView numberView = viewHolder.number;
            int index = position % 7;
            if (index == 0) {
                TextStyler.applyStyle(titleView, "6", R.drawable.ncertbutton1, "#f15a29", numberView);
            }
            if (index == 1) {
                TextStyler.applyStyle(titleView, "7", R.drawable.ncertbutton2, "#009444", numberView);
            }
            if (index == 2) {
                TextStyler.applyStyle(titleView, "8", R.drawable.ncertbutton3, "#1c75bc", numberView);
            }
            if (index == 3) {
                TextStyler.applyStyle(titleView, "9", R.drawable.ncertbutton4, "#ee2a7b", numberView);
            }
            if (index == 4) {
                TextStyler.applyStyle(titleView, "10", R.drawable.ncertbutton5, "#8dc63f", numberView);
            }
            if (index == 5) {
                TextStyler.applyStyle(titleView, "11", R.drawable.ncertbutton6, "#662d91", numberView);
            }
            if (index == 6) {
                TextStyler.applyStyle(titleView,"12",R.drawable.ncertbutton7,"#1a67c9",numberView);
            }
            // Only the top container is resized here; the other views keep their layout sizes.
            viewHolder.topContainer.getLayoutParams().height = gridSize / 5;
            viewHolder.topContainer.requestLayout();
        } else if (listType.equals("ncertclass")) {
            // Disabled so the row click never fires. Taps go to the icon and the action button,
            // which get a ChapterClickListener with eyeView 0 and 1.
            viewHolder.itemView.setEnabled(false);
            viewHolder.background.getLayoutParams().height = gridSize/5;
            viewHolder.background.requestLayout();
            viewHolder.title.setText(item.name);
            viewHolder.number.setText("Ch"+(position+1));
            // == against 1 unboxes isDownloaded, so it must be non-null, as in the basic branch.
            if (item.isDownloaded == 1){
                viewHolder.icon.setBackgroundResource(R.drawable.downloadbakground);
            }
            viewHolder.icon.getLayoutParams().width = gridSize/11;
            viewHolder.icon.getLayoutParams().height = gridSize/11;
            viewHolder.icon.requestLayout();
            viewHolder.actionButton.getLayoutParams().width = gridSize/11;
            viewHolder.actionButton.getLayoutParams().height = gridSize/11;
            viewHolder.actionButton.requestLayout();
            // setBackgrounds chooses the row and number backgrounds from position % 7.
            setBackgrounds(viewHolder.background,viewHolder.number,position);
            viewHolder.icon.setOnClickListener(new ChapterClickListener(this,item,0));
            viewHolder.actionButton.setOnClickListener(new ChapterClickListener(this,item,1));
        } else if (listType.equals("elementcategory")) {
            // Element rows use item.index, not the list position, for both the picture and the
            // title colour, so a filtered row keeps its own element's look.
            Resources resources = context.getResources();
            StringBuilder builder = new StringBuilder();
            builder.append("el");
            // Looks up the drawable "el" + (item.index + 1), so index 0 needs el1. The name
            // follows the record, not the visible position.
            int identifier = resources.getIdentifier(builder.append(item.index + 1).toString(), "drawable", context.getPackageName());
            viewHolder.number.setBackgroundResource(identifier);
            // Makes the element picture a square of gridSize / 6, for example 180 px for gridSize
            // 1080.
            viewHolder.number.getLayoutParams().width = gridSize / 6;
            viewHolder.number.getLayoutParams().height = gridSize / 6;
            viewHolder.number.requestLayout();
            viewHolder.title.setText(item.name);
            viewHolder.subtitle.setText(item.subtitle);
            TextView textView = viewHolder.title;
            int elementNumber = item.index + 1;

            // Colour the title by the element's atomic number
            if (elementNumber == 1 || elementNumber == 6 || elementNumber == 7 || elementNumber == 8 || elementNumber == 15 || elementNumber == 16 || elementNumber == 34) {
                textView.setTextColor(Color.parseColor("#00b6bc"));
            } else {
                // The branches are tested in order and the first match sets the colour. For
                // example, 26 fails the four lists and lands in the 21–30 range, giving #ff4f64.
                if (elementNumber == 2 || elementNumber == 10 || elementNumber == 18 || elementNumber == 36 || elementNumber == 54 || elementNumber == 86) {
                    textView.setTextColor(Color.parseColor("#329090"));
                } else if (elementNumber == 3 || elementNumber == 11 || elementNumber == 19 || elementNumber == 37 || elementNumber == 55 || elementNumber == 87) {
                    textView.setTextColor(Color.parseColor("#1b67c9"));
                } else if (elementNumber == 4 || elementNumber == 12 || elementNumber == 20 || elementNumber == 38 || elementNumber == 56 || elementNumber == 88) {
                    textView.setTextColor(Color.parseColor("#a166a0"));
                } else if ((elementNumber > 20 && elementNumber < 31) || ((elementNumber > 38 && elementNumber < 49) || ((elementNumber > 71 && elementNumber < 81) || (elementNumber > 103 && elementNumber < 113)))) {
                    textView.setTextColor(Color.parseColor("#ff4f64"));
                } else if (elementNumber == 5 || elementNumber == 14 || elementNumber == 32 || elementNumber == 33 || elementNumber == 51 || elementNumber == 52 || elementNumber == 84) {
                    textView.setTextColor(Color.parseColor("#f5b659"));
                } else if (elementNumber == 13 || elementNumber == 31 || elementNumber == 49 || elementNumber == 50 || elementNumber == 81 || elementNumber == 82 || elementNumber == 83) {
                    textView.setTextColor(Color.parseColor("#f36d4a"));
                } else {
                    // This check sits outside the else-if chain that follows. For 113 to 118 none
                    // of the later tests match, so the grey stays. Numbers outside 1 to 118 match
                    // no branch at all and keep the text colour they already had.
                    if (elementNumber > 112) {
                        if (elementNumber <= 118) {
                            textView.setTextColor(Color.parseColor("#859998"));
                        }
                    }
                    // For example, 17 reaches here and gets #59cf6e, while 60 falls to the 57–71
                    // range and gets #004e75.
                    if (elementNumber == 9 || elementNumber == 17 || elementNumber == 35 || elementNumber == 53 || elementNumber == 85) {
                        textView.setTextColor(Color.parseColor("#59cf6e"));
                    } else if (elementNumber > 56 && elementNumber < 72) {
                        textView.setTextColor(Color.parseColor("#004e75"));
                    } else if (elementNumber > 88 && elementNumber < 104) {
                        textView.setTextColor(Color.parseColor("#572e56"));
                    }
                }
            }
        } else if (listType.equals("questioncategory")) {
            // The badge shows the one-based visible position, so the numbering changes after
            // filtering.
            viewHolder.number.setText(String.valueOf(position + 1));
            viewHolder.number.getLayoutParams().width = gridSize / 9;
            viewHolder.number.getLayoutParams().height = gridSize / 9;
            viewHolder.number.requestLayout();
            // The icon square is gridSize / 8, slightly larger than the gridSize / 9 number badge.
            viewHolder.icon.getLayoutParams().width = gridSize / 8;
            viewHolder.icon.getLayoutParams().height = gridSize / 8;
            viewHolder.icon.requestLayout();
            viewHolder.title.setText(item.name);
            // Row height is gridSize / 6; setBackgrounds then colours the row by position % 7.
            viewHolder.background.getLayoutParams().height = gridSize / 6;
            viewHolder.background.requestLayout();
            setBackgrounds(viewHolder.background, viewHolder.number, position);
        }
        // Every mode gets a row listener carrying the item and its visible position at bind time.
        // It opens a screen only for questioncategory, ncert, elementcategory and notestopic.
        viewHolder.itemView.setOnClickListener(new TopicClickListener(this,item,position));
        // The holder is kept out of the recycled pool, so later rows get newly inflated views. The
        // conditional backgrounds above, such as the download background, depend on this because
        // nothing resets them.
        viewHolder.setIsRecyclable(false);

    }

    /**
     * Chooses the layout from listType alone and ignores viewType, so all rows of one adapter
     * share a layout. chapter_item is inflated first and kept for notestopic and any other
     * unlisted value; the listed modes replace it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chapter_item,viewGroup,false);
        if (listType.equals("ncert")){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item,viewGroup,false);
        }
        else if (listType.equals("ncertclass")) {
            view =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ncert_item, viewGroup, false);
        }
        else if (listType.equals("longnotes") || listType.equals("basic")) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notes_item, viewGroup, false);
        } else {
            if (listType.equals("elementcategory")) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_item, viewGroup, false);
            } else if (listType.equals("questioncategory")) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.radio_item, viewGroup, false);
            }

        }
        return new ChapterViewHolder(view);
    }
    /**
     * Plays an asset file once, creating a new MediaPlayer for each call, so quick taps can
     * overlap sounds. Errors such as a missing asset are printed and swallowed, which leaves the
     * tap silent.
     */
    public void playSound(String str) {
        try {
            this.mediaPlayer = new MediaPlayer();
            // openFd works only for assets stored uncompressed in the package; otherwise it throws
            // and the catch handles it.
            AssetFileDescriptor openFd = this.context.getAssets().openFd(str);
            this.mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            // The descriptor can be closed once setDataSource has returned, before prepare is
            // called.
            openFd.close();
            // prepare blocks until the player is ready, so start can follow directly.
            this.mediaPlayer.prepare();
            this.mediaPlayer.setVolume(1.0f, 1.0f);
            this.mediaPlayer.start();
            // Each player releases itself when playback ends. It uses the instance passed to the
            // callback rather than the field, which a later call may already have replaced.
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the ncertclass and questioncategory rows. It sets the row background and the
     * number badge from position % 7; for example, position 13 gives 6 and the seventh pair. The
     * conditions exclude each other, so exactly one pair is applied.
     */
    public void setBackgrounds(RelativeLayout layout,TextView view,int position){
        int index = position % 7;

        if (index == 0) {
            layout.setBackgroundResource(R.drawable.background1);
            view.setBackgroundResource(R.drawable.background_number1);
        }
        if (index == 1) {
            layout.setBackgroundResource(R.drawable.background2);
            view.setBackgroundResource(R.drawable.background_number2);
        }
        if (index == 2) {
            layout.setBackgroundResource(R.drawable.background3);
            view.setBackgroundResource(R.drawable.background_number3);
        }
        if (index == 3) {
            layout.setBackgroundResource(R.drawable.background4);
            view.setBackgroundResource(R.drawable.background_number4);
        }
        if (index == 4) {
            layout.setBackgroundResource(R.drawable.background5);
            view.setBackgroundResource(R.drawable.background_number5);
        }
        if (index == 5) {
            layout.setBackgroundResource(R.drawable.background6);
            view.setBackgroundResource(R.drawable.background_number6);
        }
        if (index == 6) {
            layout.setBackgroundResource(R.drawable.background7);
            view.setBackgroundResource(R.drawable.background_number7);
        }
    }
}

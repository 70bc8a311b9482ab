package com.jalnezo.widget.sentence.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;

/**
 * The lyrics screen's model: the category whose lyrics it shows.
 */
public class LyricsViewModel extends ViewModel {

    public final MutableLiveData<SentenceCategoryDto> category = new MutableLiveData<>();

    /** Makes the screen show the lyrics of the given category. */
    public static void loadCategory(SentenceCategoryDto item, LyricsViewModel viewModel) {
        // postValue may be called off the main thread; observers get the value on a later
        // main-loop pass.
        viewModel.category.postValue(item);
    }

    /** Shows the current category again, so the screen reloads its lyrics. */
    public static void runPending(LyricsViewModel viewModel) {
        // Posting the same value again still notifies observers. Before any category is set, this
        // posts null.
        viewModel.category.postValue(viewModel.category.getValue());
    }
}

/*
 * Callbacks through which the history screen receives loaded words, load failures and finished
 * deletes.
 */
package com.obderix.japanesetranslate.mvp.view;

import com.obderix.japanesetranslate.mvp.model.Word;

import java.util.List;

public interface HistoryView {

    void getHistoryComplete(List<Word> words);

    void getHistoryError();

    void deleteHistoryComplete(boolean deleted);
}

/*
 * Callbacks through which the favourites screen receives loaded words, load failures and finished
 * deletes.
 */
package com.obderix.japanesetranslate.mvp.view;

import com.obderix.japanesetranslate.mvp.model.Word;

import java.util.List;

public interface FavoriteView {

    void getFavoriteComplete(List<Word> words);

    void getFavoriteError();

    void deleteFavoriteComplete(boolean deleted);
}

/*
 * Callbacks the FAQ presenter drives: a loading indicator, category and question lists, an error
 * message, and one-time setup.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import baseapp.dia.es.baseapp.data.responses.DTO.Faq;
import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;

import java.util.ArrayList;

public interface FaqView {
    void showLoading();

    void showCategories(ArrayList<FaqCategory> faqCategories);

    void showFaqs(ArrayList<Faq> faqs);

    void hideLoading();

    void showError(String message);

    void initView();
}

/*
 * Screen operations that HelpPresenter and its callbacks call: turning progress on and off,
 * showing an error, one-time setup, and rendering topics, a chosen product section and videos.
 */
package baseapp.dia.es.baseapp.app.help;

import baseapp.dia.es.baseapp.app.options.ProductOption;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import java.util.List;

public interface HelpView {

    void showProgress();

    void hideProgress();

    void showError(String s);

    void initViews();

    void showTopics(List<String> response);

    void showSection(ProductOption productOption);

    void showVideos(List<Video> videos);

}

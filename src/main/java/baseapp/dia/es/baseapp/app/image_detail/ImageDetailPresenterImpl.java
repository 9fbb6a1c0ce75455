/*
 * Presenter that stores the screen's view and the UI task executor passed in by the activity; it
 * has no other behaviour.
 */
package baseapp.dia.es.baseapp.app.image_detail;

import app.async.TaskExecutor;

final class ImageDetailPresenterImpl implements ImageDetailPresenter {
    private ImageDetailView view;
    private TaskExecutor model;

    ImageDetailPresenterImpl(ImageDetailView view, TaskExecutor model) {
        this.view = view;
        this.model = model;
    }
}

/*
 * Holds a Video list, given through the one-argument constructor or setVideos. The empty
 * constructor leaves it null.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import java.util.List;

public class VideoList extends BaseResponse {


    private List<Video> videos;

    public VideoList() {
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public List<Video> getVideos(){return videos;}

    public VideoList(List<Video> videos) {
        this.videos = videos;

    }
}

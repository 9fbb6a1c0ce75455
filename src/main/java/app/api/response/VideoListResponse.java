/*
 * Read-only holder for the Video list, which Gson fills from the singular JSON key video. It is
 * null when that key is absent.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse extends BaseResponse {

    @SerializedName("video")
    @Expose
    private List<Video> videos = null;


    public List<Video> getVideos() {
        return videos;
    }



}

/*
 * Holds one favourite id for the "favourites" endpoint, with no Gson annotations.
 */
package app.cache.entity;

public class Favourite extends ApiModel{

	Integer favouriteId;
	
	public Favourite() {
		super.endpoint = "favourites";
	}

	public void setFavouriteId(Integer favouriteId){
		this.favouriteId = favouriteId;
	}
	
	public Integer getFavouriteId(){
		return favouriteId;
	}
}

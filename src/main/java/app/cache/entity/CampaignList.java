/*
 * Pairs a store id with a list of PromoLine entries and a criticality for the "displays" endpoint.
 * Gson writes them under "tiendaId", "campaigns" and "criticidad".
 */
package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.data.order.PromoLine;

public class CampaignList extends ApiModel{

	@Expose
	@SerializedName("tiendaId")
	private Integer storeId;
	
	@Expose
	@SerializedName("campaigns")
	private List<PromoLine> campaigns;
	
	/**
	 * Starts at 0 and has no setter, so instances built here send 0.
	 */
	@Expose
	@SerializedName("criticidad")
    private Integer criticality = 0;
    
	public CampaignList() {
		super.endpoint = "displays";
	}
	
	public void setCampaigns(List<PromoLine> campaigns) {
		// Keeps the caller's list reference without copying it, so later changes to that list
		// appear in the serialized body.
		this.campaigns = campaigns;
	}
	
	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
	
	public List<PromoLine> getCampaigns() {
		return campaigns;
	}
	
	public Integer getStoreId() {
		return storeId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	

}

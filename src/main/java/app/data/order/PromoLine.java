/*
 * Gson-mapped promo line carrying a campaign, a quantity as text, a deferred flag and a type code
 * under the JSON keys "campaign", "cantidad", "diferido" and "tipo_cd". Only the first three
 * fields have getters.
 */
package app.data.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Defines a promo campaign with its quantity, deferred flag and type code
 */
public class PromoLine
{
    @SerializedName("campaign")
    @Expose
    private String campaign;
    @SerializedName("cantidad")
    @Expose
    private String quantity;
    @SerializedName("diferido")
    @Expose
    private boolean deferred;
    @SerializedName("tipo_cd")
    @Expose
    private String typeCode;

    public PromoLine(String campaign, String quantity, boolean deferred, String typeCode)
    {
        this.campaign = campaign;
        this.quantity = quantity;
        this.deferred = deferred;
        this.typeCode = typeCode;

        // A null type code is replaced by an empty string, so an object built here always has a
        // non-null type code to serialize.
        if(this.typeCode == null) {
            this.typeCode = "";
        }
    }

    public String getQuantity()
    {
        return quantity;
    }

    public String getCampaign()
    {
        return campaign;
    }

    public boolean getDeferred()
    {
        return deferred;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}

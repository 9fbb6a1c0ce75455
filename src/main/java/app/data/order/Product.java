/*
 * Serializable holder of a product's selection state: boolean flags keyed by name, boolean flags
 * keyed by integer, promo flags, a list of packaging types, a list of categories with
 * subcategories, and a description. The two lists are transient, so Java serialization skips them
 * and they come back null; every method that touches them checks for null or rebuilds them. Named
 * setters and getters write and read fixed keys in the maps, and a missing key reads as false.
 * addEntry and removeEntry either swap whole categories or merge single subcategories into a
 * category, depending on their replace argument. copy gives new containers holding the same
 * elements, and hasAnyData reports whether any container holds anything.
 */
package app.data.order;

import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Product implements Serializable
{
    /**
     * Each constant pairs a one-letter code with a description from LocaleResources. Java builds
     * all constants when the enum is first used, so the descriptions are read once in the locale
     * active at that moment and are not refreshed afterwards.
     */
    public enum ProductType
    {
        CAPA_COMBI(
            "A",
            LocaleResources.getResources().getString(R.string.product_tipo_a)
        ),
        BULTOS(
            "B",
            LocaleResources.getResources().getString(R.string.product_tipo_b)
        ),
        COMBIS(
            "C",
            LocaleResources.getResources().getString(R.string.product_tipo_c)
        ),
        SEMIPALET_BANDEJA(
            "J",
            LocaleResources.getResources().getString(R.string.product_tipo_j)
        ),
        CAPA_PALET(
            "K",
            LocaleResources.getResources().getString(R.string.product_tipo_k)
        ),
        PALETS(
            "P",
            LocaleResources.getResources().getString(R.string.product_tipo_p)
        ),
        SEMIPALETS_BULTOS(
            "S",
            LocaleResources.getResources().getString(R.string.product_tipo_s)
        ),
        UNIDADES(
            "U",
            LocaleResources.getResources().getString(R.string.product_tipo_u)
        ),
        PALET_BANDEJAS(
            "X",
            LocaleResources.getResources().getString(R.string.product_tipo_x)
        ),
        MEDIO_PALET(
            "Y",
            LocaleResources.getResources().getString(R.string.product_tipo_y)
        ),
        CUARTO_PALET(
            "Z",
            LocaleResources.getResources().getString(R.string.product_tipo_z)
        );

        /**
         * The one-letter code is what containsProductType and removeProductType compare, rather
         * than the constant itself.
         */
        private String code;
        private String description;

        ProductType(String code, String description)
        {
            this.code = code;
            this.description = description;
        }

        public String getCode()
        {
            return code;
        }

        public String getDescription()
        {
            return description;
        }
    }

    /**
     * Keys are the fixed names used by the setters below, such as "top" or "sugerido"; values are
     * the stored booleans.
     */
    HashMap<String, Boolean> flags = new HashMap<>();
    /**
     * Transient, so it is null after deserialization even though it is initialized here; code that
     * reads it must handle null.
     */
    transient List<ProductType> productTypes = new ArrayList<>();
    /**
     * Only keys 0 and 1 have accessors, through getFlagZero/setFlagZero and getFlagOne/setFlagOne.
     */
    HashMap<Integer, Boolean> intFlags = new HashMap<>();
    /**
     * Each Category is compared by getEntityId and carries its own subcategory list, which
     * addEntry and removeEntry change in place.
     */
    transient List<Category> entries = new ArrayList<>();
    HashMap<String, Boolean> promoFlags = new HashMap<>();
    String description;

    public void clear()
    {
        flags.clear();
        // transient lists are null after deserialization
        if(productTypes != null)
        {
            productTypes.clear();
        }
        intFlags.clear();
        if(entries != null)
        {
            entries.clear();
        }
        promoFlags.clear();
        // Sets the description to an empty string rather than null.
        description = "";
    }

    /**
     * Maps and lists are new containers, but the ProductType values and Category objects in them
     * are shared with this product. A subcategory merged by addEntry into a shared Category
     * therefore shows up in both products.
     */
    public Product copy()
    {
        Product newProduct = new Product();
        newProduct.description = this.description;
        newProduct.flags = new HashMap<>(this.flags);
        newProduct.promoFlags = new HashMap<>(promoFlags);
        // The copy always gets a non-null type list, even when this product's list is null after
        // deserialization.
        newProduct.productTypes = new ArrayList<>();

        if(this.productTypes != null)
        {
            for(ProductType productType : this.productTypes)
            {
                newProduct.productTypes.add(productType);
            }
        }

        newProduct.intFlags = new HashMap<>(this.intFlags);

        // newProduct.entries is the empty list from the field initializer, because newProduct was
        // built by the constructor and not deserialized.
        if(entries != null)
        {
            for (Category category : entries)
            {
                newProduct.entries.add(category);
            }
        }

        return newProduct;
    }


    /**
     * Returns the live map, so changes made by the caller change this product.
     */
    public HashMap<Integer, Boolean> getIntFlags()
    {
        return intFlags;
    }
    public HashMap<String, Boolean> getFlags()
    {
        return flags;
    }
    public HashMap<String, Boolean> getPromoFlags()
    {
        return promoFlags;
    }

    /**
     * Returns the same live list as getProductTypes, and null after deserialization until
     * addProductType rebuilds it.
     */
    public List<ProductType> getAllProductTypes()
    {
        return productTypes;
    }

    public List<ProductType> getProductTypes()
    {
        return productTypes;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescriptionText()
    {
        return description;
    }

    /**
     * Returns false when key 0 is absent. A stored value is unboxed, so a key put with null makes
     * this throw NullPointerException.
     */
    public Boolean getFlagZero()
    {
        if(intFlags != null && intFlags.containsKey(0))
        {
            return intFlags.get(0).booleanValue();
        }
        else
        {
            return false;
        }
    }

    /**
     * Builds the map if it is missing. Storing false still adds key 0, which makes hasAnyData
     * return true, whereas removeIntFlag(0) drops the key.
     */
    public void setFlagZero(Boolean flagZero)
    {
        if(intFlags == null)
        {
            intFlags = new HashMap<>();
        }

        intFlags.put(0, flagZero);
    }

    public Boolean getFlagOne()
    {
        if(intFlags != null && intFlags.containsKey(1))
        {
            return intFlags.get(1).booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setFlagOne(Boolean flagOne)
    {
        if(intFlags == null)
        {
            intFlags = new HashMap<>();
        }

        intFlags.put(1, flagOne);
    }

    public void removeIntFlag(Integer key)
    {
        if(intFlags != null)
        {
            intFlags.remove(key);
        }
    }


    /**
     * Matches on the type code and returns false when the list is null after deserialization.
     */
    public boolean containsProductType(ProductType productType)
    {
        if(productTypes != null)
        {
            for(int a = 0; a < productTypes.size(); a++)
            {
                if(productTypes.get(a).getCode().equals(productType.getCode()))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Stores the value under "top". Like the other named flag setters, it creates the map if
     * needed and keeps the key even for false.
     */
    public void setTop(Boolean top)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        flags.put("top", top);
    }

    /**
     * Reads "top", returning false when the key is absent. As with the other getters, a key stored
     * with null throws when unboxed.
     */
    public Boolean getTop()
    {
        if(flags != null && flags.containsKey("top"))
        {
            return flags.get("top").booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setSuggested(Boolean suggested)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        // "sugerido" is the key getSuggested reads back.
        flags.put("sugerido", suggested);
    }

    public Boolean getSuggested()
    {
        if(flags != null && flags.containsKey("sugerido"))
        {
            return flags.get("sugerido").booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setAdditionalAssortment(Boolean additionalAssortment)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        // "surtido_adicional" is the key getAdditionalAssortment reads back.
        flags.put("surtido_adicional", additionalAssortment);
    }

    public Boolean getAdditionalAssortment()
    {
        if(flags != null && flags.containsKey("surtido_adicional"))
        {
            return flags.get("surtido_adicional").booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setStock(Boolean stock)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        flags.put("stock", stock);
    }

    public Boolean getStock()
    {
        if(flags != null && flags.containsKey("stock"))
        {
            return flags.get("stock").booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setNew(Boolean isNew)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        flags.put("new", isNew);
    }

    public Boolean getNew()
    {
        if(flags != null && flags.containsKey("new"))
        {
            return flags.get("new").booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setFavorite(Boolean isFavorite)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        // "is_favorito" is the key getFavorite reads back.
        flags.put("is_favorito", isFavorite);
    }

    public Boolean getFavorite()
    {
        if(flags != null && flags.containsKey("is_favorito"))
        {
            return flags.get("is_favorito").booleanValue();
        }
        else
        {
            return false;
        }
    }

    public void setPromoType(Boolean promoType)
    {
        if(flags == null)
        {
            flags = new HashMap<>();
        }

        // "tipo_promocion" is the key getPromoType reads back, kept in flags and not in
        // promoFlags.
        flags.put("tipo_promocion", promoType);
    }

    public Boolean getPromoType()
    {
        if(flags != null && flags.containsKey("tipo_promocion"))
        {
            return flags.get("tipo_promocion").booleanValue();
        }
        else
        {
            return false;
        }
    }

    /**
     * Always stores true, so only the presence of the key matters. removePromoFlag or
     * removePromoEntry is the way to turn a promo flag off.
     */
    public void addPromoFlag(String promoFlag)
    {
        if(promoFlags == null)
        {
            promoFlags = new HashMap<>();
        }

        promoFlags.put(promoFlag, true);
    }

    public void removePromoFlag(String promoFlag)
    {
        if(promoFlags != null)
        {
            promoFlags.remove(promoFlag);
        }
    }

    /**
     * Removes the key from promoFlags, with the same effect as removePromoFlag.
     */
    public void removePromoEntry(String promoEntry)
    {
        if(promoFlags != null)
        {
            promoFlags.remove(promoEntry);
        }
    }

    /**
     * Removes any named flag key, which makes its getter fall back to false.
     */
    public void removeFlag(String flag)
    {
        if(flags != null)
        {
            flags.remove(flag);
        }
    }

    /**
     * Removes only the first element with the same code. The break also stops the loop from
     * running on after remove shifts later elements left.
     */
    public void removeProductType(ProductType productType)
    {
        if(productTypes != null)
        {
            for(int a = 0; a < productTypes.size(); a++)
            {
                if(productTypes.get(a).getCode().equals(productType.getCode()))
                {
                    productTypes.remove(a);
                    break;
                }
            }
        }
    }

    /**
     * Does not check for duplicates, so adding a type twice and removing it once leaves one copy.
     */
    public void addProductType(ProductType productType)
    {
        if(productTypes == null)
        {
            productTypes = new ArrayList<>();
        }

        productTypes.add(productType);
    }

    public List<Category> getEntries()
    {
        return entries;
    }

    /**
     * Empties the entries whatever the argument, and does nothing when the list is null after
     * deserialization.
     */
    public void clearEntries(String value)
    {
        if (entries != null)
            entries.clear();
    }

    /**
     * With replace true, the first entry with the same entity id is swapped for the given
     * category, or the category is appended if none matches. With replace false, the given
     * category's first subcategory is merged into every entry with the same id. For example,
     * [A{s1}] plus A{s2} becomes [A{s1,s2}], then A{s1} changes nothing, and B{s3} gives
     * [A{s1,s2}, B{s3}].
     */
    public void addEntry(Category category, boolean replace)
    {
        if(entries == null)
        {
            entries = new ArrayList<>();
        }
        // An empty list takes the category as is in either mode, without reading its
        // subcategories.
        if (entries.isEmpty())   {
            entries.add(category);
            return;
        }

        if(replace)
        {
            boolean replaceCategory = false;
            // The position is read only when a match sets replaceCategory, so the default of 0 is
            // never used on its own.
            int replacePosition = 0;

            for(int a = 0; a < entries.size(); a++)
            {
                if(entries.get(a).getEntityId().equals(category.getEntityId()))
                {
                    replacePosition = a;
                    replaceCategory = true;
                    break;
                }
            }

            if(replaceCategory)
            {
                entries.set(replacePosition, category);
            }
            else
            {
                entries.add(category);
            }
        }
        else
        {
            boolean categoryReplaced = false;

            // There is no break here, so every entry with a matching id receives the subcategory,
            // and the category is appended only when none matched.
            for(int a = 0; a < this.entries.size(); a++)
            {
                if(this.entries.get(a).getEntityId().equals(category.getEntityId()))
                {
                    boolean categoryCoincidence = false;

                    for(int b = 0; b < this.entries.get(a).getSubcategories().size(); b++)
                    {
                        // In merge mode the incoming category must have at least one subcategory,
                        // since get(0) throws on an empty list. Only that first subcategory is
                        // merged.
                        if(this.entries.get(a).getSubcategories().get(b).getEntityId().equals(category.getSubcategories().get(0).getEntityId()))
                        {
                            categoryCoincidence = true;
                            break;
                        }
                    }

                    if(!categoryCoincidence)
                    {
                        // Adds the subcategory to the stored Category object itself, not to a
                        // copy.
                        this.entries.get(a).getSubcategories().add(category.getSubcategories().get(0));
                    }

                    categoryReplaced = true;
                }
            }

            if(!categoryReplaced)
            {
                this.entries.add(category);
            }
        }
    }

    /**
     * With replace true, it removes the first entry whose entity id matches. With replace false,
     * it removes the incoming first subcategory from the first matching entry that holds it, and
     * drops that entry once its subcategories are empty. For example, [A{s1,s2}] minus A{s1} gives
     * [A{s2}], and then minus A{s2} gives [].
     */
    public void removeEntry(Category category, boolean replace)
    {
        // transient list is null after deserialization
        if(entries == null)
        {
            return;
        }

        if(replace)
        {
            boolean removeCategory = false;
            int removePosition = 0;

            for(int a = 0; a < entries.size(); a++)
            {
                if(entries.get(a).getEntityId().equals(category.getEntityId()))
                {
                    removePosition = a;
                    removeCategory = true;
                    break;
                }
            }

            if(removeCategory)
            {
                entries.remove(removePosition);
            }
        }
        else
        {
            for(int a = 0; a < this.entries.size(); a++)
            {
                if(this.entries.get(a).getEntityId().equals(category.getEntityId()))
                {
                    boolean categoryCoincidence = false;
                    int categoryCoincidencePosition = 0;

                    for(int b = 0; b < this.entries.get(a).getSubcategories().size(); b++)
                    {
                        // An entry with the right id but without this subcategory is skipped, and
                        // the search goes on to later entries.
                        if(this.entries.get(a).getSubcategories().get(b).getEntityId().equals(category.getSubcategories().get(0).getEntityId()))
                        {
                            categoryCoincidence = true;
                            categoryCoincidencePosition = b;
                            break;
                        }
                    }

                    if(categoryCoincidence)
                    {
                        this.entries.get(a).getSubcategories().remove(categoryCoincidencePosition);

                        if(entries.get(a).getSubcategories().isEmpty())
                        {
                            entries.remove(a);
                        }

                        // Stops after one removal, which also keeps the index from being used
                        // after remove(a) shifted the list.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Checks the five containers but not the description. Any key counts, even one stored as
     * false, so setTop(false) alone makes this return true.
     */
    public boolean hasAnyData()
    {
        if(intFlags != null && !intFlags.isEmpty())
        {
            return true;
        }

        if(entries != null && !entries.isEmpty())
        {
            return true;
        }

        if(flags != null && !flags.isEmpty())
        {
            return true;
        }

        if(productTypes != null && !productTypes.isEmpty())
        {
            return true;
        }

        if(promoFlags != null && !promoFlags.isEmpty())
        {
            return true;
        }

        return false;
    }
}

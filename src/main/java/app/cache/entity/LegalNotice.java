package app.cache.entity;

/**
 * Carries no fields of its own; only the endpoint is set.
 */
public class LegalNotice extends ApiModel {
    public LegalNotice() {
        this.endpoint = "aviso_legal";
    }

}

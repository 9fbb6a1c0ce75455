package es.braratra.octopush;

/**
 * Result of the registration that OctopushRegistrationIntentService sends: records it and tells
 * the session of the registered user, if the service has one.
 */
class RegistrationResultListener implements ResultListener {

    final OctopushRegistrationIntentService service;

    RegistrationResultListener(OctopushRegistrationIntentService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        OctopushConfig.getInstance().setRegistered(true, true);
        if (service.session != null) {
            service.session.onSuccess();
        }
    }

    @Override
    public void onError(ApiError error) {
        if (service.session != null) {
            service.session.onError(error);
        }
    }
}

/*
 * Static setters that each assign one dependency directly to a LoginFragment field, covering
 * permissions, onboarding analysis, the support-call controller, a component provider, permission
 * results and link handling. There is no null check, and the methods do not depend on each other's
 * order. Calling a setter again replaces the earlier value.
 */
package com.pellavio.app.brilelor2.features.login.views;

import com.pellavio.app.brilelor2.controllers.SupportCallController;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis;
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler;
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils;
import app.tracking.ComponentProvider;
import permissionsmanager.PermissionsManager;

public abstract class LoginFragment_MembersInjector {
  public static void injectPermissionsManager(LoginFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * The parameter and field are spelled onBoardginAnalysis, so they differ from the method name.
   */
  public static void injectOnBoardingAnalysis(LoginFragment instance,
      DigitalOnboardingAnalysis onBoardginAnalysis) {
    instance.onBoardginAnalysis = onBoardginAnalysis;
  }

  public static void injectController(LoginFragment instance, SupportCallController controller) {
    instance.controller = controller;
  }

  /**
   * A ComponentProvider is stored in the field named apiClient.
   */
  public static void injectApiClient(LoginFragment instance, ComponentProvider apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPermissionsHandler(LoginFragment instance,
      PermissionResultHandler permissionsHandler) {
    instance.permissionsHandler = permissionsHandler;
  }

  public static void injectHandleLinkUtils(LoginFragment instance,
      HandleLinkUtils handleLinkUtils) {
    instance.handleLinkUtils = handleLinkUtils;
  }
}

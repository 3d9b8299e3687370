/*
 * Builds a fixed catalogue of session presets and a factory for ad-hoc lab presets. Every entry,
 * listed or custom, goes through the private helper p, which maps the arguments onto
 * SessionPreset's positional parameters, caps the maximum volume at 60 and the gain at 0.60, and
 * adds a shared set of safety warnings and an evidence note worded from the preset's level. The
 * catalogue is built once, when the object is first accessed. custom makes a new preset on each
 * call and never adds it to all.
 */
package com.dortarix.vibralive

object Presets {
    /**
     * Entries are appended in source order, so the list keeps that order and each category forms
     * one contiguous block.
     */
    val all: List<SessionPreset> = buildList {
        // Foco
        add(p("focus_beta_16","Foco Beta 16 / Beta Focus","Foco","Atención sostenida con modulación 16 Hz.","Foco sostenido",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,16.0,220.0,236.0,16.0,listOf(15,20,25),20,35,50,0.28f,false,"Beta 16 Hz se usa aquí como apoyo auditivo para crear entorno de atención. No garantiza rendimiento."))
        // The binaural carriers 210 and 223 differ by 13 Hz, the same value passed as primary and
        // mod; this entry also sets headphones to true.
        add(p("smr_calm_13","SMR Calmo 13 / Calm SMR","Foco","Aproximación sonora a 13 Hz.","Foco calmo",EvidenceLevel.EXPERIMENTAL,GenerationType.BINAURAL,13.0,210.0,223.0,13.0,listOf(15,20,25),20,25,45,0.24f,true,"SMR real pertenece a EEG/neurofeedback. Esto es solo una representación sonora."))
        // The phase minutes 3 + 15 + 5 + 2 add up to 25, which is both the only allowed duration
        // and the default.
        add(p("stable_attention","Atención Estable / Stable Attention","Foco","Fases alpha, beta y SMR.","Rutina profesional de foco",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,16.0,220.0,236.0,16.0,listOf(25),25,35,50,0.28f,false,"Secuencia: 3 min alpha 10, 15 min beta 16, 5 min SMR 13 y salida alpha.",listOf(SessionPhase("Alpha 10",3,10.0,10.0),SessionPhase("Beta 16",15,16.0,16.0),SessionPhase("SMR 13",5,13.0,13.0),SessionPhase("Salida alpha",2,10.0,10.0))))
        // Noise-based entries pass null for the left and right carriers and keep only the 14 Hz
        // value for primary and mod.
        add(p("deep_work_brown","Deep Work Brown Focus","Foco","Ruido marrón con modulación 14 Hz muy suave.","Bloque de trabajo profundo",EvidenceLevel.PRELIMINARY,GenerationType.NOISE_BROWN,14.0,null,null,14.0,listOf(25,45,60),45,35,50,0.32f,false,"Ambiente de enmascaramiento sonoro para reducir distracciones."))
        // 240 − 220 = 20 Hz, matching primary and mod; this is the same carrier-gap pattern used
        // by the other monaural entries.
        add(p("beta_20_analysis","Beta 20 Análisis / Analysis","Foco","Foco lógico y análisis.","Trabajo lógico",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,20.0,220.0,240.0,20.0,listOf(15,25),25,35,50,0.26f,false,"Puede acompañar tareas analíticas. No usar manejando."))
        // 255 − 220 = 35 Hz, the primary rate, and its 0.20 gain is the lowest in the focus group.
        add(p("gamma_focus_35","Gamma Focus 35","Foco","Gamma suave experimental.","Foco breve",EvidenceLevel.EXPERIMENTAL,GenerationType.MONAURAL,35.0,220.0,255.0,35.0,listOf(5,10,15),10,25,45,0.20f,false,"Sesión corta y suave. Evitar si produce malestar."))

        // Creatividad
        add(p("theta_alpha_flow","Fluidez Theta-Alpha","Creatividad","6 Hz + 10 Hz alternado con ruido rosa.","Escritura, diseño e ideas",EvidenceLevel.PRELIMINARY,GenerationType.NOISE_PINK,8.0,null,null,8.0,listOf(20,30),20,25,45,0.26f,false,"Ambiente suave para exploración creativa."))
        // Here primary is 10 Hz (230 − 220) while mod is 0.05, so primary and mod are not always
        // equal: for this bilateral entry mod carries the slow pan rate from the description.
        add(p("open_creativity","Creatividad Abierta","Creatividad","Alpha 10 con paneo lento.","Ideación abierta",EvidenceLevel.PRELIMINARY,GenerationType.BILATERAL,10.0,220.0,230.0,0.05,listOf(20),20,25,45,0.24f,false,"Paneo casi imperceptible para sensación espacial."))
        // 227.83 − 220 = 7.83, so the carrier gap equals primary.
        add(p("divergent_783","Divergente 7.83 Educativo","Creatividad","Referencia Schumann educativa + alpha suave.","Exploración divergente",EvidenceLevel.EDUCATIONAL,GenerationType.BINAURAL,7.83,220.0,227.83,7.83,listOf(15,20),20,25,40,0.22f,true,"Representación sonora: no es resonancia terrestre real."))
        add(p("flow_8","Flow 8 Hz","Creatividad","Frontera theta/alpha.","Bienestar creativo",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,8.0,220.0,228.0,8.0,listOf(20),20,25,45,0.24f,false,"Apoyo suave para entrar en una rutina creativa."))

        // Calma
        add(p("calm_alpha_10","Calma Alpha 10","Calma","Alpha 10 Hz para pausa consciente.","Calma",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,10.0,220.0,230.0,10.0,listOf(15,30),15,25,40,0.25f,false,"Puede acompañar una rutina de calma."))
        // A 0.1 Hz modulation completes one cycle every 10 seconds.
        add(p("deep_pink_noise","Ruido Rosa Profundo","Calma","Ruido rosa + modulación lenta 0.1 Hz.","Estabilidad",EvidenceLevel.PRELIMINARY,GenerationType.NOISE_PINK,0.1,null,null,0.1,listOf(20,45,60),20,20,40,0.30f,false,"Textura estable para descanso o lectura."))
        // In this breathing entry primary stays at 10 Hz from the 220/230 carrier gap, while mod
        // 0.1 gives a 10 s breath cycle of 5 s in and 5 s out, which is 6 breaths per minute.
        add(p("nervous_reset","Reset Nervioso","Calma","Respiración 5/5 + alpha suave.","Pausa de 10 min",EvidenceLevel.MODERATE,GenerationType.BREATHING,10.0,220.0,230.0,0.1,listOf(10),10,25,40,0.22f,false,"Guía respiratoria de 6 respiraciones por minuto con audio suave."))
        add(p("decompression_8","Descompresión 8 Hz","Calma","Alpha bajo para bajar intensidad.","Descompresión",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,8.0,220.0,228.0,8.0,listOf(15),15,25,40,0.24f,false,"Salida suave después de una jornada exigente."))

        // Respiración
        add(p("coherence_01","Coherencia 0.1 Hz","Respiración","6 respiraciones/min, inhalar 5 s y exhalar 5 s.","HRV biofeedback educativo",EvidenceLevel.MODERATE,GenerationType.BREATHING,0.1,null,null,0.1,listOf(5,10,15,20),10,15,35,0.18f,false,"Respiración guiada con respaldo razonable como práctica de regulación."))
        // Inhaling for 4 s and exhaling for 6 s is also a 10 s cycle, so this entry shares the 0.1
        // Hz value with coherence_01.
        add(p("long_exhale_46","Exhalación Larga 4/6","Respiración","Inhalar 4 s, exhalar 6 s.","Bajar revoluciones",EvidenceLevel.PRELIMINARY,GenerationType.BREATHING,0.1,null,null,0.1,listOf(5,10,15),10,15,35,0.18f,false,"Detener si aparece mareo."))
        add(p("soft_478","Descenso 4-7-8 Suave","Respiración","Adaptación suave sin claims médicos.","Descenso",EvidenceLevel.TRADITIONAL,GenerationType.BREATHING,0.08,null,null,0.08,listOf(5),5,15,30,0.16f,false,"Práctica respiratoria breve."))
        // Four 4-second sides make a 16 s cycle, and 1/16 = 0.0625 Hz.
        add(p("box_4444","Respiración Caja 4-4-4-4","Respiración","Guía educativa de foco.","Regulación",EvidenceLevel.PRELIMINARY,GenerationType.BREATHING,0.0625,null,null,0.0625,listOf(5,10),5,15,35,0.16f,false,"Útil como ritual de enfoque."))
        // 4 s + 8 s = 12 s per breath, and 1/12 ≈ 0.083 Hz.
        add(p("sleep_48","Respiración Dormir 4/8","Respiración","Exhalación larga para descanso.","Preparar sueño",EvidenceLevel.PRELIMINARY,GenerationType.BREATHING,0.083,null,null,0.083,listOf(5,10),10,15,25,0.14f,false,"Usar bajo volumen."))

        // Sueño
        add(p("delta_sleep","Delta Sueño","Sueño","1-3 Hz con ruido marrón.","Descanso",EvidenceLevel.PRELIMINARY,GenerationType.NOISE_BROWN,2.0,null,null,2.0,listOf(30,45,60),45,15,25,0.22f,false,"Puede acompañar una rutina de sueño."))
        add(p("theta_rest","Theta Descanso","Sueño","4-6 Hz con ruido rosa.","Descanso",EvidenceLevel.PRELIMINARY,GenerationType.NOISE_PINK,5.0,null,null,5.0,listOf(20,45),20,15,30,0.22f,false,"Ambiente suave para transición al descanso."))
        // The phases of 5 + 10 + 20 minutes sum to 35, the only listed duration and the default.
        add(p("progressive_shutdown","Apagado Progresivo","Sueño","Alpha a theta y delta con fade out.","Cierre nocturno",EvidenceLevel.PRELIMINARY,GenerationType.NOISE_BROWN,2.0,null,null,2.0,listOf(35),35,15,25,0.20f,false,"Secuencia progresiva de salida.",listOf(SessionPhase("Alpha 10",5,10.0,10.0),SessionPhase("Theta 6",10,6.0,6.0),SessionPhase("Delta 2",20,2.0,2.0))))
        // Every frequency slot is null, so this entry is defined only by its noise type,
        // durations, volume range and gain.
        add(p("synthetic_rain","Lluvia Sintética Sueño","Sueño","Ruido procedural tipo lluvia.","Sueño",EvidenceLevel.EDUCATIONAL,GenerationType.NOISE_WHITE,null,null,null,null,listOf(30,60),60,15,25,0.18f,false,"Textura de descanso sin tonos agresivos."))
        add(p("brown_sleep","Brown Sleep","Sueño","Ruido marrón puro con fade out.","Dormir",EvidenceLevel.EDUCATIONAL,GenerationType.NOISE_BROWN,null,null,null,null,listOf(30,60),60,15,25,0.20f,false,"Enmascaramiento grave y estable."))

        // Gamma
        add(p("gamma_40_audio","Gamma 40 Auditivo","Gamma","40 Hz monaural/amplitude modulation.","Investigación educativa",EvidenceLevel.PRELIMINARY,GenerationType.MONAURAL,40.0,220.0,260.0,40.0,listOf(5,10,20),10,25,45,0.16f,false,"Investigación prometedora en ciertos contextos. No trata Alzheimer ni neurodegeneración.",experimental = true))
        add(p("gamma_40_pink","Gamma 40 Suave + Ruido Rosa","Gamma","40 Hz bajo en mezcla.","Experimental suave",EvidenceLevel.EXPERIMENTAL,GenerationType.NOISE_PINK,40.0,null,null,40.0,listOf(10),10,25,45,0.15f,false,"Sesión corta. Detener ante incomodidad.",experimental = true))
        add(p("theta_gamma_edu","Theta-Gamma Educativo","Gamma","Theta 6 Hz con ráfagas gamma 40 suaves.","Concepto theta-gamma",EvidenceLevel.EDUCATIONAL,GenerationType.MONAURAL,6.0,220.0,226.0,6.0,listOf(10),10,20,40,0.16f,false,"Representación sonora del concepto, no tACS ni neuromodulación clínica.",experimental = true))
        // Volume bounds and gain are all zero, so the warning text built in p reads "0-0%".
        add(p("gamma_visual_optional","Gamma 40 Visual Opcional","Gamma","Visual desactivado por defecto.","Educación visual",EvidenceLevel.EXPERIMENTAL,GenerationType.VISUAL_ONLY,40.0,null,null,40.0,listOf(5),5,0,0,0f,false,"Requiere advertencia fuerte de fotosensibilidad y controles visibles.",experimental = true))

        // Bilateral
        add(p("bilateral_soft","Bilateral Suave","Bilateral","Alternancia L/R 0.8 Hz.","Orientación corporal",EvidenceLevel.PRELIMINARY,GenerationType.BILATERAL,0.8,220.0,220.0,0.8,listOf(5,10,20),10,20,35,0.22f,true,"Paneo bilateral de bienestar. No es EMDR terapéutico."))
        add(p("attention_balance","Balance Atencional","Bilateral","Paneo 1 Hz + alpha 10.","Foco espacial",EvidenceLevel.PRELIMINARY,GenerationType.BILATERAL,10.0,220.0,230.0,1.0,listOf(15),15,20,35,0.22f,true,"Puede acompañar foco sin prometer sincronización hemisférica."))
        add(p("body_orientation","Orientación Corporal","Bilateral","Campana L/R suave y respiración lenta.","Orientación",EvidenceLevel.EDUCATIONAL,GenerationType.BILATERAL,0.7,220.0,220.0,0.7,listOf(10),10,20,35,0.18f,true,"Guía auditiva lateral, no terapia."))
        // Unlike the other bilateral entries, the carriers here are null; only the 0.5 Hz primary
        // and mod are set.
        add(p("bilateral_rest","Bilateral Descanso","Bilateral","Paneo 0.5 Hz + ruido rosa.","Descanso",EvidenceLevel.PRELIMINARY,GenerationType.BILATERAL,0.5,null,null,0.5,listOf(20),20,20,35,0.20f,true,"Bilateral lento para descanso."))

        // Vibroacústica
        listOf(40.0,60.0,80.0).forEach {
            // The Double loop value is used in several places: the id and title use toInt (for
            // example "vat_40"), while the description inserts the Double itself, giving "Seno
            // 40.0 Hz". Left and right both equal the tone, and mod is null.
            add(p("vat_${it.toInt()}","VAT ${it.toInt()}","Vibroacústica","Seno $it Hz educativo.","Vibroacústica educativa",EvidenceLevel.EDUCATIONAL,GenerationType.VIBROACOUSTIC,it,it,it,null,listOf(5,10,15),10,15,35,0.18f,false,"Para vibración corporal real se requiere transductor/subwoofer. No usar auriculares a volumen alto."))
        }
        // Left and right hold 30 and 120, the two ends named in the title, with 60 as primary and
        // no mod.
        add(p("body_scan_30_120","Escaneo Corporal 30-120","Vibroacústica","Sweep lento educativo.","Exploración física",EvidenceLevel.EDUCATIONAL,GenerationType.SWEEP,60.0,30.0,120.0,null,listOf(10),10,15,35,0.16f,false,"Barrido educativo, no tratamiento."))
        // Nulls in every frequency slot and a zero volume range and gain, like the visual-only
        // gamma entry.
        add(p("physical_resonance","Resonancia Física","Vibroacústica","Resonancia, amplitud, RMS, pico y espectrograma.","Educación",EvidenceLevel.EDUCATIONAL,GenerationType.EDUCATIONAL,null,null,null,null,listOf(5),5,0,0,0f,false,"Pantalla educativa sin intervención sonora terapéutica."))

        // Schumann
        listOf(7.83,14.3,20.8,27.3,33.8).forEach {
            // The id replaces the decimal point, so 7.83 gives "schumann_7_83" and 14.3 gives
            // "schumann_14_3". The right carrier is 220 plus the value (7.83 gives 227.83), so the
            // carrier gap equals both primary and mod; all five entries set headphones to true.
            add(p("schumann_${it.toString().replace('.', '_')}","Schumann $it","Schumann","Representación sonora educativa.","Schumann educativo",EvidenceLevel.EDUCATIONAL,GenerationType.BINAURAL,it,220.0,220.0+it,it,listOf(10,20),10,20,40,0.20f,true,"La resonancia Schumann no es audio. Esta es una representación sonora, no la resonancia terrestre real."))
        }

        // Solfeggio
        listOf(174,285,396,417,432,528,639,741,852,963).forEach {
            // The integer frequencies are converted to Double for primary, left and right, so both
            // channels carry the same tone and mod is null; the id keeps the integer, as in
            // "solfeggio_528".
            add(p("solfeggio_$it","Solfeggio $it","Solfeggio","Tono meditativo tradicional.","Meditación sonora",EvidenceLevel.TRADITIONAL,GenerationType.PURE_TONE,it.toDouble(),it.toDouble(),it.toDouble(),null,listOf(10,20,30),20,20,40,0.18f,false,"Frecuencia usada en prácticas meditativas y sonoras. Evidencia clínica insuficiente para afirmar efectos médicos."))
        }

        // Neuromodulación
        add(p("motor_rhythm_edu","Ritmo Motor Educativo","Neuromodulación","Metrónomo bilateral lento.","Acompañamiento seguro",EvidenceLevel.EDUCATIONAL,GenerationType.MOTOR_RHYTHM,1.0,220.0,220.0,1.0,listOf(5,10),5,15,30,0.16f,true,"Solo como acompañamiento para ejercicios indicados por profesional. No trata ataxia ni coordinación.",medicalBlocked=true))
    }

    /**
     * Maps the inputs as follows: primary and mod are beat, left is carrier and right is carrier +
     * beat, so carrier 200 with beat 10 gives 200 and 210. Headphones is true only for BINAURAL.
     * The id comes from the current time in milliseconds, so two calls within the same millisecond
     * produce the same id.
     */
    fun custom(type: GenerationType, carrier: Double, beat: Double): SessionPreset =
        p("custom_${System.currentTimeMillis()}","Preset del laboratorio","Laboratorio","${type.label} · $carrier Hz · beat $beat Hz","Exploración educativa",EvidenceLevel.EDUCATIONAL,type,beat,carrier,carrier+beat,beat,listOf(5,10,15),5,20,45,0.20f,type==GenerationType.BINAURAL,"Preset creado localmente para exploración segura. No usar como tratamiento.")

    /**
     * Clamps volMax to 60 and gain to 0.60 before constructing the preset, and the volume warning
     * uses the clamped maximum, so a volMax of 80 would be stored and shown as 60. Every listed
     * entry and custom's defaults already fall within both caps, so the clamp leaves them
     * unchanged. The numbers 8 and 12 are the same for every preset. The warning and evidence
     * lists are rebuilt on each call from volMin, the capped volMax and level.label. phases
     * defaults to empty, and experimental and medicalBlocked stay false unless passed by name.
     */
    private fun p(
        id:String,title:String,category:String,description:String,goal:String,
        level:EvidenceLevel,type:GenerationType,primary:Double?,left:Double?,right:Double?,mod:Double?,
        durations:List<Int>,defaultDuration:Int,volMin:Int,volMax:Int,gain:Float,headphones:Boolean,
        explanation:String,phases:List<SessionPhase> = emptyList(),experimental:Boolean=false,medicalBlocked:Boolean=false
    )=SessionPreset(id,title,category,description,goal,level,type,primary,left,right,mod,durations,defaultDuration,volMin,minOf(volMax,60),minOf(gain,0.60f),8,12,phases,listOf("No usar manejando ni operando maquinaria.","Usá volumen moderado: $volMin-${minOf(volMax,60)}%.","Detené la sesión ante dolor, mareo, ansiedad o incomodidad."),explanation,listOf("Base local Vibralive: evidencia clasificada como ${level.label}.","No reemplaza evaluación profesional."),headphones,experimental,medicalBlocked)
}
